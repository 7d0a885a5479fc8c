/*
 * Maps a report_param row, a required value tied to one Param and one Report, to a JPA entity that
 * JAXB can write as an XML root element. The key is an embedded ReportParamPK holding a report id
 * and a param id. The same REPORT_ID and PARAM_ID columns also back the Report and Param links,
 * which are read-only here, so only the key writes them. Equality and hashing rest on the key
 * object.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "report_param")
@XmlRootElement
@NamedQueries( @NamedQuery(name = "ReportParam.findAll", query = "SELECT r FROM ReportParam r"))
public class ReportParam implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite key. ReportParamPK's own equals and hashCode decide identity for this entity.
     */
    @EmbeddedId
    protected ReportParamPK reportParamPK;

    @Basic(optional = false)
    @Column(name = "VALUE")
    private String value;
    /**
     * Not insertable or updatable because the key already maps PARAM_ID. Setting param alone does
     * not change the stored column, so keep reportParamPK in step with it.
     */
    @JoinColumn(name = "PARAM_ID", referencedColumnName = "PARAM_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Param param;
    @JoinColumn(name = "REPORT_ID", referencedColumnName = "REPORT_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Report report;

    public ReportParam() {
    }

    public ReportParam(ReportParamPK reportParamPK) {
        this.reportParamPK = reportParamPK;
    }

    public ReportParam(ReportParamPK reportParamPK, String value) {
        this.reportParamPK = reportParamPK;
        this.value = value;
    }

    /**
     * Passes reportId then paramId to the ReportParamPK constructor. value stays null and must be
     * set before persisting, since its column is required.
     */
    public ReportParam(int reportId, int paramId) {
        this.reportParamPK = new ReportParamPK(reportId, paramId);
    }

    public ReportParamPK getReportParamPK() {
        return reportParamPK;
    }

    public void setReportParamPK(ReportParamPK reportParamPK) {
        this.reportParamPK = reportParamPK;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hashCode, or gives 0 when no key is set.
        hash += (reportParamPK != null ? reportParamPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ReportParam)) {
            return false;
        }
        ReportParam other = (ReportParam) object;
        // Equal when both keys are null or ReportParamPK.equals matches them; value and both links
        // play no part.
        if ((this.reportParamPK == null && other.reportParamPK != null) || (this.reportParamPK != null && !this.reportParamPK.equals(other.reportParamPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.ReportParam[ reportParamPK=" + reportParamPK + " ]";
    }

}
