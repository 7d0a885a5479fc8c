/*
 * Maps the java_type table, keyed by a string type code with an optional description, and lists
 * the Propriete rows that refer to each type. Cascade ALL carries persist, merge, remove, refresh
 * and detach from a JavaType to every loaded Propriete in that list. Equality and hashing use only
 * javaTypeCode, so two instances with the same code are the same key in hashed collections.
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
@Table(name = "java_type")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "JavaType.findAll", query = "SELECT j FROM JavaType j")})
public class JavaType implements Serializable {
    private static final long serialVersionUID = 1L;
    // Assigned key with no generator; it must be set before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "JAVA_TYPE_CODE")
    private String javaTypeCode;
    @Column(name = "JAVA_TYPE_DESC")
    private String javaTypeDesc;
    // mappedBy names the field on Propriete called javaTypeCode, which must hold the JavaType
    // relationship, so the foreign key is written from that side.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "javaTypeCode")
    private List<Propriete> proprieteList;

    public JavaType() {
    }

    public JavaType(String javaTypeCode) {
        this.javaTypeCode = javaTypeCode;
    }

    public String getJavaTypeCode() {
        return javaTypeCode;
    }

    public void setJavaTypeCode(String javaTypeCode) {
        this.javaTypeCode = javaTypeCode;
    }

    public String getJavaTypeDesc() {
        return javaTypeDesc;
    }

    public void setJavaTypeDesc(String javaTypeDesc) {
        this.javaTypeDesc = javaTypeDesc;
    }

    // Excluded from JAXB marshalling, so the XML output of a type carries no Propriete list.
    @XmlTransient
    public List<Propriete> getProprieteList() {
        return proprieteList;
    }

    public void setProprieteList(List<Propriete> proprieteList) {
        this.proprieteList = proprieteList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (javaTypeCode != null ? javaTypeCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof JavaType)) {
            return false;
        }
        JavaType other = (JavaType) object;
        // A null code equals only another null code, and both hash to 0.
        if ((this.javaTypeCode == null && other.javaTypeCode != null) || (this.javaTypeCode != null && !this.javaTypeCode.equals(other.javaTypeCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.JavaType[ javaTypeCode=" + javaTypeCode + " ]";
    }
    
}
