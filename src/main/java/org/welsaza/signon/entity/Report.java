/*
 * Maps each row of report to a JPA entity with a generated key, a name, a file reference and an
 * order number. A report has one ReportType and a cascading inverse list of ReportParam links. It
 * also has a many-to-many list of Profil entities whose join table is owned by Profil. In XML it
 * carries its ReportType but neither list.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Rapport 
 *
 */
@Entity
@Table(name = "report")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Report.findAll", query = "SELECT r FROM Report r")})
public class Report implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "REPORT_ID")
    private Integer reportId;
    @Column(name = "REPORT_NAME")
    private String reportName;
    @Column(name = "REPORT_FILE")
    private String reportFile;
    // Integer order value; Report.findAll returns rows unsorted, so it is not applied there.
    @Column(name = "NUM_ORDRE")
    private Integer numOrdre;
    // ReportType is keyed by a string code, so REP_TYPE_CODE holds that code; with no cascade, the
    // type must already be stored.
    @JoinColumn(name = "REP_TYPE_CODE", referencedColumnName = "REP_TYPE_CODE")
    @ManyToOne
    private ReportType repTypeCode;
    // Owned by ReportParam's report field; cascade ALL removes those links with the report.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "report")
    private List<ReportParam> reportParamList;
    // Inverse of Profil.reportList: join rows change only when that list is edited, and with no
    // cascade, removing a Report leaves its Profil entities in place.
    @ManyToMany(mappedBy = "reportList")
    private List<Profil> profilList;

    public Report() {
    }

    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportFile() {
        return reportFile;
    }

    public void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }

    public Integer getNumOrdre() {
        return numOrdre;
    }

    public void setNumOrdre(Integer numOrdre) {
        this.numOrdre = numOrdre;
    }

    public ReportType getRepTypeCode() {
        return repTypeCode;
    }

    public void setRepTypeCode(ReportType repTypeCode) {
        this.repTypeCode = repTypeCode;
    }

    @XmlTransient
    public List<ReportParam> getReportParamList() {
        return reportParamList;
    }

    public void setReportParamList(List<ReportParam> reportParamList) {
        this.reportParamList = reportParamList;
    }

    @XmlTransient
    public List<Profil> getProfilList() {
        return profilList;
    }

    public void setProfilList(List<Profil> profilList) {
        this.profilList = profilList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (reportId != null ? reportId.hashCode() : 0);
        return hash;
    }

    // Identity is the generated key only, so two unsaved reports with null ids compare equal.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Report)) {
            return false;
        }
        Report other = (Report) object;
        if ((this.reportId == null && other.reportId != null) || (this.reportId != null && !this.reportId.equals(other.reportId))) {
            return false;
        }
        return true;
    }

    // Only the key appears, so reportId 5 gives ...[ reportId=5 ].
    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Report[ reportId=" + reportId + " ]";
    }
    
}
