/*
 * Static JPA metamodel for ReportParam. Criteria API queries use these attributes to refer by type
 * to its embedded key, its value and its two to-one links.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ReportParam.class)
public class ReportParam_ { 

    public static volatile SingularAttribute<ReportParam, ReportParamPK> reportParamPK;
    public static volatile SingularAttribute<ReportParam, Param> param;
    public static volatile SingularAttribute<ReportParam, String> value;
    public static volatile SingularAttribute<ReportParam, Report> report;

}
