/*
 * Maps one row of prop_menu_item, which stores the required VALUE of one property for one menu
 * item in one language. The menu item id, language code and property code form the composite key
 * in PropMenuItemPK. The Propriete, Lang and MenuItem fields read those same columns and never
 * write them. It mirrors PropMenu, but at the level of single menu items.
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
 * Properties for menu item
 * 
 */
@Entity
@Table(name = "prop_menu_item")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "PropMenuItem.findAll", query = "SELECT p FROM PropMenuItem p")})
public class PropMenuItem implements Serializable {
	private static final long serialVersionUID = 1L;
    // Holds menu item id, language code and property code; these are the values written to the key
    // columns.
    @EmbeddedId
    protected PropMenuItemPK propMenuItemPK;
    @Basic(optional = false)
    @Column(name = "VALUE")
    private String value;
    // Not insertable or updatable because PROP_CODE, like LANG_CODE and MENU_ITEM_ID below, is
    // written from the embedded key; changing propriete, lang or menuItem alone does not move the
    // row.
    @JoinColumn(name = "PROP_CODE", referencedColumnName = "PROP_CODE", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Propriete propriete;
    @JoinColumn(name = "LANG_CODE", referencedColumnName = "LANG_CODE", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Lang lang;
    @JoinColumn(name = "MENU_ITEM_ID", referencedColumnName = "MENU_ITEM_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private MenuItem menuItem;

    public PropMenuItem() {
    }

    public PropMenuItem(PropMenuItemPK propMenuItemPK) {
        this.propMenuItemPK = propMenuItemPK;
    }

    public PropMenuItem(PropMenuItemPK propMenuItemPK, String value) {
        this.propMenuItemPK = propMenuItemPK;
        this.value = value;
    }

    // Builds the key from raw ids and codes without loading the related rows; value stays null and
    // must be set before persisting, since its column is not optional.
    public PropMenuItem(int menuItemId, String langCode, String propCode) {
        this.propMenuItemPK = new PropMenuItemPK(menuItemId, langCode, propCode);
    }

    public PropMenuItemPK getPropMenuItemPK() {
        return propMenuItemPK;
    }

    public void setPropMenuItemPK(PropMenuItemPK propMenuItemPK) {
        this.propMenuItemPK = propMenuItemPK;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Propriete getPropriete() {
        return propriete;
    }

    public void setPropriete(Propriete propriete) {
        this.propriete = propriete;
    }

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    // Delegates to the key's hash; an item without a key hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (propMenuItemPK != null ? propMenuItemPK.hashCode() : 0);
        return hash;
    }

    // Equal when the keys are equal or both null; value and the relation fields play no part.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PropMenuItem)) {
            return false;
        }
        PropMenuItem other = (PropMenuItem) object;
        if ((this.propMenuItemPK == null && other.propMenuItemPK != null) || (this.propMenuItemPK != null && !this.propMenuItemPK.equals(other.propMenuItemPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.PropMenuItem[ propMenuItemPK=" + propMenuItemPK + " ]";
    }
    
}
