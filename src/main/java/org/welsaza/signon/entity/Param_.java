/*
 * Static metamodel for Param, set by the persistence provider; reportParamList is the collection
 * path to ReportParam, alongside the integer id and two string attributes.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Param.class)
public class Param_ { 

    public static volatile ListAttribute<Param, ReportParam> reportParamList;
    public static volatile SingularAttribute<Param, Integer> paramId;
    public static volatile SingularAttribute<Param, String> paramDesc;
    public static volatile SingularAttribute<Param, String> paramName;

}
