/*
 * Maps the lang table: a language keyed by a string code, with a description, an image reference,
 * an icon class and a required active flag. It owns no foreign keys; the PropMenuItem and PropMenu
 * rows each point at a language through their lang field, and both lists cascade every entity
 * operation from the language to those rows. Equality and hashing use only langCode.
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
@Table(name = "lang")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Lang.findAll", query = "SELECT l FROM Lang l")})
public class Lang implements Serializable {
    private static final long serialVersionUID = 1L;
    // Assigned key with no generator, so the code must be set before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "LANG_CODE")
    private String langCode;
    @Column(name = "LANG_DESC")
    private String langDesc;
    @Column(name = "LANG_IMAGE")
    private String langImage;
    @Column(name = "ICON_CLS")
    private String iconCls;
    // Declared non-optional; the two-argument constructor sets it along with the code, while the
    // one-argument constructor leaves it null.
    @Basic(optional = false)
    @Column(name = "ACTIF")
    private String actif;
    // Both lists are inverse sides: adding a child here without setting its lang writes nothing,
    // and removing a Lang cascades the removal to the loaded children in both lists.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "lang")
    private List<PropMenuItem> propMenuItemList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "lang")
    private List<PropMenu> propMenuList;

    public Lang() {
    }

    public Lang(String langCode) {
        this.langCode = langCode;
    }

    public Lang(String langCode, String actif) {
        this.langCode = langCode;
        this.actif = actif;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getLangDesc() {
        return langDesc;
    }

    public void setLangDesc(String langDesc) {
        this.langDesc = langDesc;
    }

    public String getLangImage() {
        return langImage;
    }

    public void setLangImage(String langImage) {
        this.langImage = langImage;
    }

    public String getIconCls() {
        return iconCls;
    }

    public void setIconCls(String iconCls) {
        this.iconCls = iconCls;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    // Both list getters are XmlTransient, so the XML output of a Lang leaves out its menu
    // properties.
    @XmlTransient
    public List<PropMenuItem> getPropMenuItemList() {
        return propMenuItemList;
    }

    public void setPropMenuItemList(List<PropMenuItem> propMenuItemList) {
        this.propMenuItemList = propMenuItemList;
    }

    @XmlTransient
    public List<PropMenu> getPropMenuList() {
        return propMenuList;
    }

    public void setPropMenuList(List<PropMenu> propMenuList) {
        this.propMenuList = propMenuList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (langCode != null ? langCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Lang)) {
            return false;
        }
        Lang other = (Lang) object;
        // Two languages with null codes compare as equal and both hash to 0.
        if ((this.langCode == null && other.langCode != null) || (this.langCode != null && !this.langCode.equals(other.langCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Lang[ langCode=" + langCode + " ]";
    }
}
