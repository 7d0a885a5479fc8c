/*
 * Maps one row of prop_menu, which stores the required VALUE of one property (Propriete) for one
 * menu in one language (Lang). The menu id, language code and property code form the composite key
 * in PropMenuPK. The three ManyToOne fields reuse those same columns read-only. Looking up a label
 * for a menu in a given language means building a key from those three parts.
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
 * Properties for menu
 * 
 */
@Entity
@Table(name = "prop_menu")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "PropMenu.findAll", query = "SELECT p FROM PropMenu p")})
public class PropMenu implements Serializable {
	private static final long serialVersionUID = 1L;
    // Holds menu id, language code and property code; these are the values actually written to the
    // three key columns.
    @EmbeddedId
    protected PropMenuPK propMenuPK;
    @Basic(optional = false)
    @Column(name = "VALUE")
    private String value;
    // Not insertable or updatable because PROP_CODE is written from the embedded key; setting
    // propriete, lang or menu alone does not change the stored codes.
    @JoinColumn(name = "PROP_CODE", referencedColumnName = "PROP_CODE", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Propriete propriete;
    @JoinColumn(name = "LANG_CODE", referencedColumnName = "LANG_CODE", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Lang lang;
    @JoinColumn(name = "MENU_ID", referencedColumnName = "MENU_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Menu menu;

    public PropMenu() {
    }

    public PropMenu(PropMenuPK propMenuPK) {
        this.propMenuPK = propMenuPK;
    }

    public PropMenu(PropMenuPK propMenuPK, String value) {
        this.propMenuPK = propMenuPK;
        this.value = value;
    }

    // Builds the key from raw ids and codes without loading the related rows; value stays null and
    // must be set before persisting, since its column is not optional.
    public PropMenu(int menuId, String langCode, String propCode) {
        this.propMenuPK = new PropMenuPK(menuId, langCode, propCode);
    }

    public PropMenuPK getPropMenuPK() {
        return propMenuPK;
    }

    public void setPropMenuPK(PropMenuPK propMenuPK) {
        this.propMenuPK = propMenuPK;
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

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    // Delegates to the key's hash; a PropMenu without a key hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (propMenuPK != null ? propMenuPK.hashCode() : 0);
        return hash;
    }

    // Equal when the keys are equal or both null; value and the relation fields are ignored.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PropMenu)) {
            return false;
        }
        PropMenu other = (PropMenu) object;
        if ((this.propMenuPK == null && other.propMenuPK != null) || (this.propMenuPK != null && !this.propMenuPK.equals(other.propMenuPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.PropMenu[ propMenuPK=" + propMenuPK + " ]";
    }
    
}
