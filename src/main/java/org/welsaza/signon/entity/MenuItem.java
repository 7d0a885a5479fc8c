/*
 * Maps each row of menu_item to a JPA entity with a database-generated key. An item sits under one
 * Menu and may point to one Screen. It carries a filter field/value pair, an order number and a
 * creation timestamp. ProfilMenuItem and PropMenuItem rows attach through two cascading inverse
 * lists owned by a menuItem field on the child side. Equality and hash rest on the generated key
 * alone.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Element de menu 
 *
 */
@Entity
@Table(name = "menu_item")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "MenuItem.findAll", query = "SELECT m FROM MenuItem m")})
public class MenuItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "MENU_ITEM_ID")
    private Integer menuItemId;
    @Column(name = "MENU_ITEM_DESC")
    private String menuItemDesc;
    @Column(name = "ICON_CLS")
    private String iconCls;
    @Column(name = "ACTIF")
    private String actif;
    // Plain Integer, so null is allowed wherever the column allows it; the named query does not
    // order by it.
    @Column(name = "NUM_ORDRE")
    private Integer numOrdre;
    // Stored with filterValue as two separate strings; this class does not check that both are set
    // or neither is.
    @Column(name = "FILTER_FIELD")
    private String filterField;
    @Column(name = "FILTER_VALUE")
    private String filterValue;
    // TIMESTAMP keeps both date and time of day; no default is applied here, so it holds whatever
    // the caller sets.
    @Column(name = "DATE_CREATION")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateCreation;
    // The Menu holding this item; Menu.menuItemList is the inverse side, so setting this field is
    // what writes MENU_ID.
    @JoinColumn(name = "MENU_ID", referencedColumnName = "MENU_ID")
    @ManyToOne
    private Menu menuId;
    // Neither reference cascades, so the Menu and Screen must be stored before the item.
    @JoinColumn(name = "SCREEN_ID", referencedColumnName = "SCREEN_ID")
    @ManyToOne
    private Screen screenId;
    // Both lists are inverse sides owned by a menuItem field; cascade ALL removes an item's
    // ProfilMenuItem and PropMenuItem rows with it.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "menuItem")
    private List<ProfilMenuItem> profilMenuItemList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "menuItem")
    private List<PropMenuItem> propMenuItemList;

    public MenuItem() {
    }

    public Integer getMenuItemId() {
        return menuItemId;
    }

    public void setMenuItemId(Integer menuItemId) {
        this.menuItemId = menuItemId;
    }

    public String getMenuItemDesc() {
        return menuItemDesc;
    }

    public void setMenuItemDesc(String menuItemDesc) {
        this.menuItemDesc = menuItemDesc;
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

    public Integer getNumOrdre() {
        return numOrdre;
    }

    public void setNumOrdre(Integer numOrdre) {
        this.numOrdre = numOrdre;
    }

    public String getFilterField() {
        return filterField;
    }

    public void setFilterField(String filterField) {
        this.filterField = filterField;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public Date getDateCreation() {
        return dateCreation;
    }

    // The Date reference is kept as given, so later changes to the caller's object show through
    // this entity.
    public void setDateCreation(Date dateCreation) {
        this.dateCreation = dateCreation;
    }

    public Menu getMenuId() {
        return menuId;
    }

    public void setMenuId(Menu menuId) {
        this.menuId = menuId;
    }

    public Screen getScreenId() {
        return screenId;
    }

    public void setScreenId(Screen screenId) {
        this.screenId = screenId;
    }

    @XmlTransient
    public List<ProfilMenuItem> getProfilMenuItemList() {
        return profilMenuItemList;
    }

    public void setProfilMenuItemList(List<ProfilMenuItem> profilMenuItemList) {
        this.profilMenuItemList = profilMenuItemList;
    }

    @XmlTransient
    public List<PropMenuItem> getPropMenuItemList() {
        return propMenuItemList;
    }

    public void setPropMenuItemList(List<PropMenuItem> propMenuItemList) {
        this.propMenuItemList = propMenuItemList;
    }

    // Returns 0 until the key is generated and then the key's value (menuItemId 41 gives 41), so
    // an item hashed before persist lands in a different bucket afterwards.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (menuItemId != null ? menuItemId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) object;
        if ((this.menuItemId == null && other.menuItemId != null) || (this.menuItemId != null && !this.menuItemId.equals(other.menuItemId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.MenuItem[ menuItemId=" + menuItemId + " ]";
    }
    
}
