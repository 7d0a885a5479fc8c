/*
 * Maps each row of the position table to a JPA entity keyed by a caller-supplied string code, with
 * a description and a cascading inverse list of the menus placed at that code. The table name is
 * wrapped in escaped double quotes, so the provider sends it as a delimited identifier and not as
 * the SQL keyword POSITION. On databases that follow the SQL standard, such an identifier must
 * match the table's case exactly.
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

/**
 * Position d'un menu 
 *
 */
@Entity
@Table(name = "\"position\"")
@XmlRootElement
@NamedQueries({
    // Returns every Position in no guaranteed order.
    @NamedQuery(name = "Position.findAll", query = "SELECT p FROM Position p")})
public class Position implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generator, so positionCode must be set before persist; Menu's POSITION_CODE column stores
    // this string.
    @Id
    @Basic(optional = false)
    @Column(name = "POSITION_CODE")
    private String positionCode;
    @Column(name = "POSITION_DESC")
    private String positionDesc;
    // Owned by Menu's positionCode field; cascade ALL means removing a Position removes every Menu
    // that points to it.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "positionCode")
    private List<Menu> menuList;

    public Position() {
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    @XmlTransient
    public List<Menu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (positionCode != null ? positionCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Position)) {
            return false;
        }
        Position other = (Position) object;
        if ((this.positionCode == null && other.positionCode != null) || (this.positionCode != null && !this.positionCode.equals(other.positionCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Position[ positionCode=" + positionCode + " ]";
    }
    
}
