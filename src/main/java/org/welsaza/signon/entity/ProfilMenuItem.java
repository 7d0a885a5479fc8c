/*
 * Maps one row of profil_menu_item, which links a profile, a menu item and a right (Droit) and
 * carries a required ACTIF flag. The three foreign keys also make up the composite primary key
 * held in ProfilMenuItemPK. The three ManyToOne fields reuse those columns read-only. To point a
 * row at another profile, menu item or right, change the key, not the relation fields.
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

/**
 * Droit / Menu
 * 
 */
@Entity
@Table(name = "profil_menu_item")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "ProfilMenuItem.findAll", query = "SELECT p FROM ProfilMenuItem p")})
public class ProfilMenuItem implements Serializable {
	private static final long serialVersionUID = 1L;
    // Holds the menu item id, profile id and right code; this key, not the relation objects, is
    // what is written to the three key columns.
    @EmbeddedId
    protected ProfilMenuItemPK profilMenuItemPK;
    @Basic(optional = false)
    @Column(name = "ACTIF")
    private String actif;
    // insertable and updatable are false because DROIT_CODE is written from the embedded key;
    // setting droit alone leaves the stored code as it was. The same applies to profil and
    // menuItem below.
    @JoinColumn(name = "DROIT_CODE", referencedColumnName = "DROIT_CODE", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Droit droit;
    @JoinColumn(name = "PROFIL_ID", referencedColumnName = "PROFIL_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Profil profil;
    @JoinColumn(name = "MENU_ITEM_ID", referencedColumnName = "MENU_ITEM_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private MenuItem menuItem;

    public ProfilMenuItem() {
    }

    public ProfilMenuItem(ProfilMenuItemPK profilMenuItemPK) {
        this.profilMenuItemPK = profilMenuItemPK;
    }

    public ProfilMenuItem(ProfilMenuItemPK profilMenuItemPK, String actif) {
        this.profilMenuItemPK = profilMenuItemPK;
        this.actif = actif;
    }

    // Builds the key from raw ids, so a link can be created without loading the Profil, MenuItem
    // and Droit; actif stays null and must be set before persisting, since its column is not
    // optional.
    public ProfilMenuItem(int menuItemId, int profilId, String droitCode) {
        this.profilMenuItemPK = new ProfilMenuItemPK(menuItemId, profilId, droitCode);
    }

    public ProfilMenuItemPK getProfilMenuItemPK() {
        return profilMenuItemPK;
    }

    public void setProfilMenuItemPK(ProfilMenuItemPK profilMenuItemPK) {
        this.profilMenuItemPK = profilMenuItemPK;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    public Droit getDroit() {
        return droit;
    }

    public void setDroit(Droit droit) {
        this.droit = droit;
    }

    public Profil getProfil() {
        return profil;
    }

    public void setProfil(Profil profil) {
        this.profil = profil;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    // Delegates to the key's hash, so items with equal keys hash alike and an item without a key
    // hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (profilMenuItemPK != null ? profilMenuItemPK.hashCode() : 0);
        return hash;
    }

    // Equal when the keys are equal or both null; actif and the relation fields are ignored.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ProfilMenuItem)) {
            return false;
        }
        ProfilMenuItem other = (ProfilMenuItem) object;
        if ((this.profilMenuItemPK == null && other.profilMenuItemPK != null) || (this.profilMenuItemPK != null && !this.profilMenuItemPK.equals(other.profilMenuItemPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.ProfilMenuItem[ profilMenuItemPK=" + profilMenuItemPK + " ]";
    }
    
}
