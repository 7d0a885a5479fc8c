/*
 * Static JPA metamodel for ReportType, giving Criteria API queries typed handles on its code, its
 * description and its list of Report entities.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ReportType.class)
public class ReportType_ { 

    public static volatile SingularAttribute<ReportType, String> repTypeDesc;
    public static volatile SingularAttribute<ReportType, String> repTypeCode;
    public static volatile ListAttribute<ReportType, Report> reportList;

}
