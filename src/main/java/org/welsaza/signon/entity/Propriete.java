/*
 * Maps one row of the propriete table, keyed by a string code, to a JPA entity that JAXB can also
 * write as an XML root element. Each instance links to exactly one JavaType through the
 * JAVA_TYPE_CODE column. It owns two child lists, PropMenu and PropMenuItem, whose rows point back
 * to it through their propriete field. Equality and hashing rest on propCode alone, so the code
 * must be set before instances go into hash-based collections.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "propriete")
@XmlRootElement
@NamedQueries( @NamedQuery(name = "Propriete.findAll", query = "SELECT p FROM Propriete p"))
public class Propriete implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key supplied by the caller. No generator is declared, so it must be set before
     * persisting.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "PROP_CODE")
    private String propCode;

    @Column(name = "PROP_DESC")
    private String propDesc;

    /**
     * Required column. Of the three constructors, only the two-argument one sets it.
     */
    @Basic(optional = false)
    @Column(name = "ACTIF")
    private String actif;

    /**
     * Inverse side: the link is stored through PropMenuItem's propriete field, and CascadeType.ALL
     * carries every entity operation on this Propriete to the items in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "propriete")
    private List<PropMenuItem> propMenuItemList;
    /**
     * Owning side of the link: the JAVA_TYPE_CODE column lives in this table, and optional = false
     * makes a JavaType mandatory on every row.
     */
    @JoinColumn(name = "JAVA_TYPE_CODE", referencedColumnName = "JAVA_TYPE_CODE")
    @ManyToOne(optional = false)
    private JavaType javaTypeCode;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "propriete")
    private List<PropMenu> propMenuList;

    public Propriete() {
    }

    public Propriete(String propCode) {
        this.propCode = propCode;
    }

    public Propriete(String propCode, String actif) {
        this.propCode = propCode;
        this.actif = actif;
    }

    public String getPropCode() {
        return propCode;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }

    public String getPropDesc() {
        return propDesc;
    }

    public void setPropDesc(String propDesc) {
        this.propDesc = propDesc;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    /**
     * Marked transient so a Propriete written as XML omits this child list.
     */
    @XmlTransient
    public List<PropMenuItem> getPropMenuItemList() {
        return propMenuItemList;
    }

    public void setPropMenuItemList(List<PropMenuItem> propMenuItemList) {
        this.propMenuItemList = propMenuItemList;
    }

    public JavaType getJavaTypeCode() {
        return javaTypeCode;
    }

    public void setJavaTypeCode(JavaType javaTypeCode) {
        this.javaTypeCode = javaTypeCode;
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
        // The hash comes from propCode only, or 0 when it is null, which keeps it consistent with
        // equals.
        int hash = 0;
        hash += (propCode != null ? propCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Propriete)) {
            return false;
        }
        Propriete other = (Propriete) object;
        // Two instances are equal when both codes are null or the codes are equal strings; every
        // other field is ignored, so new Propriete("A") equals new Propriete("A", "O").
        if ((this.propCode == null && other.propCode != null) || (this.propCode != null && !this.propCode.equals(other.propCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Propriete[ propCode=" + propCode + " ]";
    }

}
