/*
 * Static JPA metamodel for the embeddable ReportParamPK, exposing its two integer key parts to
 * typed Criteria API queries.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ReportParamPK.class)
public class ReportParamPK_ { 

    public static volatile SingularAttribute<ReportParamPK, Integer> paramId;
    public static volatile SingularAttribute<ReportParamPK, Integer> reportId;

}
