/*
 * Maps each row of menu to a JPA entity with a database-generated key. A menu belongs to one App
 * and one Position through their key columns, and keeps PARENT_ID as a bare integer. It owns
 * cascading inverse lists of PropMenu and MenuItem rows. Its XML form carries its App and Position
 * but neither child list.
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
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Menu d'une application 
 *
 */
@Entity
@Table(name = "menu")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Menu.findAll", query = "SELECT m FROM Menu m")})
public class Menu implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "MENU_ID")
    private Integer menuId;
    @Column(name = "MENU_DESC")
    private String menuDesc;
    @Column(name = "ICON_CLS")
    private String iconCls;
    // Ordering value only; Menu.findAll does not sort on it.
    @Column(name = "NUM_ORDRE")
    private Integer numOrdre;
    @Column(name = "ACTIF")
    private String actif;
    // Kept as a raw Integer with no mapped relationship, so JPA loads no row for it and checks
    // nothing about it.
    @Column(name = "PARENT_ID")
    private Integer parentId;
    // The field is typed App despite its name; APP_ID is written from that entity's key, and App's
    // menuList is the inverse of this field.
    @JoinColumn(name = "APP_ID", referencedColumnName = "APP_ID")
    @ManyToOne
    private App appId;
    // Position is keyed by a string, so POSITION_CODE holds that code; with no cascade, the
    // Position must already be stored.
    @JoinColumn(name = "POSITION_CODE", referencedColumnName = "POSITION_CODE")
    @ManyToOne
    private Position positionCode;
    // Owned by PropMenu's menu field, while menuItemList below is owned by MenuItem's menuId
    // field; cascade ALL means removing a menu also removes both sets of children.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "menu")
    private List<PropMenu> propMenuList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "menuId")
    private List<MenuItem> menuItemList;

    public Menu() {
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public String getIconCls() {
        return iconCls;
    }

    public void setIconCls(String iconCls) {
        this.iconCls = iconCls;
    }

    public Integer getNumOrdre() {
        return numOrdre;
    }

    public void setNumOrdre(Integer numOrdre) {
        this.numOrdre = numOrdre;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public App getAppId() {
        return appId;
    }

    public void setAppId(App appId) {
        this.appId = appId;
    }

    public Position getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(Position positionCode) {
        this.positionCode = positionCode;
    }

    @XmlTransient
    public List<PropMenu> getPropMenuList() {
        return propMenuList;
    }

    public void setPropMenuList(List<PropMenu> propMenuList) {
        this.propMenuList = propMenuList;
    }

    @XmlTransient
    public List<MenuItem> getMenuItemList() {
        return menuItemList;
    }

    public void setMenuItemList(List<MenuItem> menuItemList) {
        this.menuItemList = menuItemList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (menuId != null ? menuId.hashCode() : 0);
        return hash;
    }

    // instanceof rejects null and other types, and accepts a subclass instance with the same
    // menuId.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Menu)) {
            return false;
        }
        Menu other = (Menu) object;
        if ((this.menuId == null && other.menuId != null) || (this.menuId != null && !this.menuId.equals(other.menuId))) {
            return false;
        }
        return true;
    }

    // Prints only the key, so menuId 12 gives ...[ menuId=12 ] and an unsaved menu shows
    // menuId=null.
    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Menu[ menuId=" + menuId + " ]";
    }
    
}
