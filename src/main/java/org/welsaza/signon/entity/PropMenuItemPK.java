/*
 * Composite primary key of prop_menu_item, embedded in PropMenuItem, made of a menu item id, a
 * language code and a property code. JPA creates it through the no-argument constructor and
 * identifies rows through its value-based equals and hashCode. Its fields should not change while
 * the owning entity is managed, since JPA forbids altering a managed entity's primary key.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PropMenuItemPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "MENU_ITEM_ID")
    private int menuItemId;
    @Basic(optional = false)
    @Column(name = "LANG_CODE")
    private String langCode;
    @Basic(optional = false)
    @Column(name = "PROP_CODE")
    private String propCode;

    public PropMenuItemPK() {
    }

    public PropMenuItemPK(int menuItemId, String langCode, String propCode) {
        this.menuItemId = menuItemId;
        this.langCode = langCode;
        this.propCode = propCode;
    }

    public int getMenuItemId() {
        return menuItemId;
    }

    public void setMenuItemId(int menuItemId) {
        this.menuItemId = menuItemId;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getPropCode() {
        return propCode;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    /**
     * Adds the id and the two string hashes with silent int wrap-around; menu item 5 with both
     * codes null gives 5, and a null code adds 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += menuItemId;
        hash += (langCode != null ? langCode.hashCode() : 0);
        hash += (propCode != null ? propCode.hashCode() : 0);
        return hash;
    }

    /**
     * The id is compared by value and each code null-safely, so two null codes count as equal; all
     * three parts must match.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PropMenuItemPK)) {
            return false;
        }
        PropMenuItemPK other = (PropMenuItemPK) object;
        if (this.menuItemId != other.menuItemId) {
            return false;
        }
        if ((this.langCode == null && other.langCode != null) || (this.langCode != null && !this.langCode.equals(other.langCode))) {
            return false;
        }
        if ((this.propCode == null && other.propCode != null) || (this.propCode != null && !this.propCode.equals(other.propCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.PropMenuItemPK[ menuItemId=" + menuItemId + ", langCode=" + langCode + ", propCode=" + propCode + " ]";
    }
    
}
