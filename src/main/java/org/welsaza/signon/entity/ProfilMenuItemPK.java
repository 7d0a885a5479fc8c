/*
 * Composite primary key of profil_menu_item, embedded in ProfilMenuItem, made of a menu item id, a
 * profile id and a right code. JPA builds instances through the no-argument constructor and relies
 * on the value-based equals and hashCode to identify rows by this key. Its fields should not
 * change while the owning entity is managed, as JPA forbids altering a managed entity's primary
 * key.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ProfilMenuItemPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "MENU_ITEM_ID")
    private int menuItemId;
    @Basic(optional = false)
    @Column(name = "PROFIL_ID")
    private int profilId;
    @Basic(optional = false)
    @Column(name = "DROIT_CODE")
    private String droitCode;

    public ProfilMenuItemPK() {
    }

    public ProfilMenuItemPK(int menuItemId, int profilId, String droitCode) {
        this.menuItemId = menuItemId;
        this.profilId = profilId;
        this.droitCode = droitCode;
    }

    public int getMenuItemId() {
        return menuItemId;
    }

    public void setMenuItemId(int menuItemId) {
        this.menuItemId = menuItemId;
    }

    public int getProfilId() {
        return profilId;
    }

    public void setProfilId(int profilId) {
        this.profilId = profilId;
    }

    public String getDroitCode() {
        return droitCode;
    }

    public void setDroitCode(String droitCode) {
        this.droitCode = droitCode;
    }

    /**
     * Sums the three parts with silent int wrap-around on overflow; ids 3 and 4 with a null
     * droitCode give 7, the same as ids 4 and 3, and equals then tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += menuItemId;
        hash += profilId;
        hash += (droitCode != null ? droitCode.hashCode() : 0);
        return hash;
    }

    /**
     * The ints are compared by value and droitCode null-safely, so keys with matching ids and both
     * codes null are equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ProfilMenuItemPK)) {
            return false;
        }
        ProfilMenuItemPK other = (ProfilMenuItemPK) object;
        if (this.menuItemId != other.menuItemId) {
            return false;
        }
        if (this.profilId != other.profilId) {
            return false;
        }
        if ((this.droitCode == null && other.droitCode != null) || (this.droitCode != null && !this.droitCode.equals(other.droitCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.ProfilMenuItemPK[ menuItemId=" + menuItemId + ", profilId=" + profilId + ", droitCode=" + droitCode + " ]";
    }
    
}
