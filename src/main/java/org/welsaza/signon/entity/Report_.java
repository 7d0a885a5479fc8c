/*
 * Static JPA metamodel for Report, filled by the persistence provider. Criteria API queries use it
 * to name the id, name, file, numOrdre and ReportType link as singular attributes, and the
 * ReportParam and Profil collections as list attributes.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Report.class)
public class Report_ { 

    public static volatile SingularAttribute<Report, String> reportFile;
    public static volatile ListAttribute<Report, ReportParam> reportParamList;
    public static volatile ListAttribute<Report, Profil> profilList;
    public static volatile SingularAttribute<Report, ReportType> repTypeCode;
    public static volatile SingularAttribute<Report, Integer> reportId;
    public static volatile SingularAttribute<Report, String> reportName;
    public static volatile SingularAttribute<Report, Integer> numOrdre;

}
