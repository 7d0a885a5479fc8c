/*
 * Maps a type_oper row, keyed by a string code, to a JPA entity that JAXB can write as an XML root
 * element. SysLog rows that refer to it through their typeOperCode field form its log list, and
 * every entity operation on a TypeOper cascades to them. Equality and hashing rest on the code
 * alone.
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
@Table(name = "type_oper")
@XmlRootElement
@NamedQueries( @NamedQuery(name = "TypeOper.findAll", query = "SELECT t FROM TypeOper t"))
public class TypeOper implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key assigned by the caller, since no generator is declared. It must be set before
     * persisting.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "TYPE_OPER_CODE")
    private String typeOperCode;

    @Column(name = "TYPE_OPER_DESC")
    private String typeOperDesc;

    /**
     * mappedBy names SysLog's typeOperCode field, which holds this TypeOper entity and owns the
     * foreign key.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "typeOperCode")
    private List<SysLog> sysLogList;

    public TypeOper() {
    }

    public TypeOper(String typeOperCode) {
        this.typeOperCode = typeOperCode;
    }

    public String getTypeOperCode() {
        return typeOperCode;
    }

    public void setTypeOperCode(String typeOperCode) {
        this.typeOperCode = typeOperCode;
    }

    public String getTypeOperDesc() {
        return typeOperDesc;
    }

    public void setTypeOperDesc(String typeOperDesc) {
        this.typeOperDesc = typeOperDesc;
    }

    /**
     * Excluded from XML, so writing a TypeOper as XML does not pull in its log entries.
     */
    @XmlTransient
    public List<SysLog> getSysLogList() {
        return sysLogList;
    }

    public void setSysLogList(List<SysLog> sysLogList) {
        this.sysLogList = sysLogList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (typeOperCode != null ? typeOperCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TypeOper)) {
            return false;
        }
        TypeOper other = (TypeOper) object;
        // Equal when both codes are null or are equal strings. typeOperDesc is ignored, so new
        // TypeOper("X") equals any other TypeOper with code "X", whatever its description.
        if ((this.typeOperCode == null && other.typeOperCode != null) || (this.typeOperCode != null && !this.typeOperCode.equals(other.typeOperCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.TypeOper[ typeOperCode=" + typeOperCode + " ]";
    }

}
