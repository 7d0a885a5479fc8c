/*
 * Maps each row of report_type to a JPA entity keyed by a caller-supplied string code, with a
 * description and a cascading inverse list of the reports of that type.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Type de rapport 
 *
 */
@Entity
@Table(name = "report_type")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "ReportType.findAll", query = "SELECT r FROM ReportType r")})
public class ReportType implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generator, so repTypeCode must be set before persist; equals and hashCode use String
    // equality on it, so codes that differ only in case are distinct types.
    @Id
    @Basic(optional = false)
    @Column(name = "REP_TYPE_CODE")
    private String repTypeCode;
    @Column(name = "REP_TYPE_DESC")
    private String repTypeDesc;
    // Owned by Report's repTypeCode field; cascade ALL means removing a ReportType also removes
    // every Report of that type.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "repTypeCode")
    private List<Report> reportList;

    public ReportType() {
    }

    public String getRepTypeCode() {
        return repTypeCode;
    }

    public void setRepTypeCode(String repTypeCode) {
        this.repTypeCode = repTypeCode;
    }

    public String getRepTypeDesc() {
        return repTypeDesc;
    }

    public void setRepTypeDesc(String repTypeDesc) {
        this.repTypeDesc = repTypeDesc;
    }

    // Kept out of XML, so marshalling a Report together with its ReportType does not loop back
    // through this list.
    @XmlTransient
    public List<Report> getReportList() {
        return reportList;
    }

    public void setReportList(List<Report> reportList) {
        this.reportList = reportList;
    }

    // Hash is 0 for a null code, and otherwise String's hash of the code.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (repTypeCode != null ? repTypeCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ReportType)) {
            return false;
        }
        ReportType other = (ReportType) object;
        if ((this.repTypeCode == null && other.repTypeCode != null) || (this.repTypeCode != null && !this.repTypeCode.equals(other.repTypeCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.ReportType[ repTypeCode=" + repTypeCode + " ]";
    }
    
}
