/*
 * Maps one row of the profil table to a JPA entity that JAXB can also write as an XML root
 * element. The database assigns PROFIL_ID on insert, ACTIF is required and PROFIL_DESC is
 * optional. Reports are linked through the profil_report join table, which this side owns. App
 * users and ProfilMenuItem rows are held on the inverse side, and all operations cascade to them
 * from the profile.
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Profil app 
 *
 */
@Entity
@Table(name = "profil")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Profil.findAll", query = "SELECT p FROM Profil p")})
public class Profil implements Serializable {
    // Owning side of the many-to-many: adding or removing Report objects in this list is what
    // writes or deletes profil_report rows pairing PROFIL_ID with REPORT_ID. There is no cascade,
    // so each Report must already be persisted.
    @JoinTable(name = "profil_report", 
    		joinColumns = { @JoinColumn(name = "PROFIL_ID", referencedColumnName = "PROFIL_ID") }, 
    		inverseJoinColumns = { @JoinColumn(name = "REPORT_ID", referencedColumnName = "REPORT_ID") })
    @ManyToMany
    private List<Report> reportList;
    // Inverse side whose foreign key lives in AppUser's profilId field, so only changes made there
    // are stored. CascadeType.ALL carries persist, merge, remove, refresh and detach on to every
    // listed user, and removing a profile removes its users.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "profilId")
    private List<AppUser> appUserList;
    // Also inverse, owned by ProfilMenuItem.profil; deleting a profile deletes its menu item
    // rights too.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "profil")
    private List<ProfilMenuItem> profilMenuItemList;

    public Profil() {
    }

    public Profil(Integer profilId) {
        this.profilId = profilId;
    }

    public Profil(Integer profilId, String actif) {
        this.profilId = profilId;
        this.actif = actif;
    }
    
	private static final long serialVersionUID = 1L;
    
	// Null on new instances until the IDENTITY column value is read back after the insert is
	// flushed.
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PROFIL_ID")
    private Integer profilId;
    @Basic(optional = false)
    @Column(name = "ACTIF")
    private String actif;
    @Column(name = "PROFIL_DESC")
    private String profilDesc;
  
    public Integer getProfilId() {
        return profilId;
    }

    public void setProfilId(Integer profilId) {
        this.profilId = profilId;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    public String getProfilDesc() {
        return profilDesc;
    }

    public void setProfilDesc(String profilDesc) {
        this.profilDesc = profilDesc;
    }

    // The three list getters are XmlTransient, so a profile's XML holds only its own columns;
    // ProfilMenuItem's profil field would otherwise lead back here.
    @XmlTransient
    public List<Report> getReportList() {
        return reportList;
    }

    public void setReportList(List<Report> reportList) {
        this.reportList = reportList;
    }

    @XmlTransient
    public List<AppUser> getAppUserList() {
        return appUserList;
    }

    public void setAppUserList(List<AppUser> appUserList) {
        this.appUserList = appUserList;
    }

    @XmlTransient
    public List<ProfilMenuItem> getProfilMenuItemList() {
        return profilMenuItemList;
    }

    public void setProfilMenuItemList(List<ProfilMenuItem> profilMenuItemList) {
        this.profilMenuItemList = profilMenuItemList;
    }

    // Built only from profilId, so an unsaved profile hashes to 0 and its hash changes once the id
    // is set; id 7 gives 7, since Integer.hashCode returns the value.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (profilId != null ? profilId.hashCode() : 0);
        return hash;
    }

    // Only profilId counts: same id means equal whatever the other fields hold, and two unsaved
    // profiles with null ids are equal to each other.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Profil)) {
            return false;
        }
        Profil other = (Profil) object;
        if ((this.profilId == null && other.profilId != null) || (this.profilId != null && !this.profilId.equals(other.profilId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Profil[ profilId=" + profilId + " ]";
    }
    
}
