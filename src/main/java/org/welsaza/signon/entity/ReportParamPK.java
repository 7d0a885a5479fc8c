/*
 * Holds the composite key of a report-parameter row, embedded in its entity: the two required
 * integer columns REPORT_ID and PARAM_ID, read and written through plain accessors. equals and
 * hashCode compare both ids, so a key built by hand matches one the provider loads, as the DAO
 * tests need when they compare the key that create returns.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ReportParamPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "REPORT_ID")
    private int reportId;
    @Basic(optional = false)
    @Column(name = "PARAM_ID")
    private int paramId;

    /**
     * JPA requires a no-argument constructor for embeddables; the provider fills the fields
     * afterwards.
     */
    public ReportParamPK() {
    }

    public ReportParamPK(int reportId, int paramId) {
        this.reportId = reportId;
        this.paramId = paramId;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    @Override
    public int hashCode() {
        // Sums the two ids, so (1, 2) and (2, 1) share hash 3 while equals still tells them apart;
        // equal keys always get equal hashes.
        int hash = 0;
        hash += reportId;
        hash += paramId;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ReportParamPK)) {
            return false;
        }
        ReportParamPK other = (ReportParamPK) object;
        if (this.reportId != other.reportId) {
            return false;
        }
        if (this.paramId != other.paramId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.ReportParamPK[ reportId=" + reportId + ", paramId=" + paramId + " ]";
    }
}
