/*
 * Maps the droit table, keyed by a string code with an optional description, and links each code
 * to the ProfilMenuItem rows that point at it through their droit field. Cascade ALL carries
 * persist, merge, remove, refresh and detach from a Droit to every item in that list. Equality and
 * hashing use only droitCode.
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

@Entity
@Table(name = "droit")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Droit.findAll", query = "SELECT d FROM Droit d")})
public class Droit implements Serializable {
    private static final long serialVersionUID = 1L;
    // Assigned key with no generation strategy, so the caller must set droitCode before
    // persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "DROIT_CODE")
    private String droitCode;
    @Column(name = "DROIT_DESC")
    private String droitDesc;
    // Inverse side: the foreign key lives on ProfilMenuItem, so adding an item here without
    // setting that item's droit does not write the link.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "droit")
    private List<ProfilMenuItem> profilMenuItemList;

    public Droit() {
    }

    public Droit(String droitCode) {
        this.droitCode = droitCode;
    }

    public String getDroitCode() {
        return droitCode;
    }

    public void setDroitCode(String droitCode) {
        this.droitCode = droitCode;
    }

    public String getDroitDesc() {
        return droitDesc;
    }

    public void setDroitDesc(String droitDesc) {
        this.droitDesc = droitDesc;
    }

    // Excluded from JAXB marshalling, so the XML output of a Droit carries no item list.
    @XmlTransient
    public List<ProfilMenuItem> getProfilMenuItemList() {
        return profilMenuItemList;
    }

    public void setProfilMenuItemList(List<ProfilMenuItem> profilMenuItemList) {
        this.profilMenuItemList = profilMenuItemList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (droitCode != null ? droitCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Droit)) {
            return false;
        }
        Droit other = (Droit) object;
        if ((this.droitCode == null && other.droitCode != null) || (this.droitCode != null && !this.droitCode.equals(other.droitCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Droit[ droitCode=" + droitCode + " ]";
    }
}
