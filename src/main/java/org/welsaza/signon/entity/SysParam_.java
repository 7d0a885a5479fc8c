/*
 * Static JPA metamodel for SysParam. Its four attributes, code, value, description and
 * filterValue, are all strings usable in typed Criteria API queries.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SysParam.class)
public class SysParam_ { 

    public static volatile SingularAttribute<SysParam, String> sysParamValue;
    public static volatile SingularAttribute<SysParam, String> filterValue;
    public static volatile SingularAttribute<SysParam, String> sysParamCode;
    public static volatile SingularAttribute<SysParam, String> sysParamDesc;

}
