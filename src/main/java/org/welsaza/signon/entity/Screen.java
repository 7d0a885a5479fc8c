/*
 * Maps each row of screen to a JPA entity with a generated key and a description, plus a cascading
 * inverse list of the menu items that reference it. Equality and hash use the key only.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Ecran 
 *
 */
@Entity
@Table(name = "screen")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Screen.findAll", query = "SELECT s FROM Screen s")})
public class Screen implements Serializable {
    private static final long serialVersionUID = 1L;
    // IDENTITY leaves screenId null until insert; MenuItem's SCREEN_ID column stores this value.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "SCREEN_ID")
    private Integer screenId;
    @Column(name = "SCREEN_DESC")
    private String screenDesc;
    // Owned by MenuItem's screenId field; cascade ALL means removing a Screen also removes every
    // MenuItem pointing to it.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "screenId")
    private List<MenuItem> menuItemList;

    public Screen() {
    }

    public Integer getScreenId() {
        return screenId;
    }

    public void setScreenId(Integer screenId) {
        this.screenId = screenId;
    }

    public String getScreenDesc() {
        return screenDesc;
    }

    public void setScreenDesc(String screenDesc) {
        this.screenDesc = screenDesc;
    }

    // Hidden from XML, so a marshalled MenuItem, which includes its Screen, does not come back
    // through this list.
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
        hash += (screenId != null ? screenId.hashCode() : 0);
        return hash;
    }

    // False for null or non-Screen objects; true when both ids are null or when they are equal by
    // Integer.equals.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Screen)) {
            return false;
        }
        Screen other = (Screen) object;
        if ((this.screenId == null && other.screenId != null) || (this.screenId != null && !this.screenId.equals(other.screenId))) {
            return false;
        }
        return true;
    }

    // A screen not yet stored prints screenId=null.
    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Screen[ screenId=" + screenId + " ]";
    }
    
}
