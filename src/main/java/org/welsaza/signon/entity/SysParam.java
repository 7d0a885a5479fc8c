/*
 * JPA entity for one row of the sys_param table, a system parameter keyed by a string code and
 * carrying a description, a value and a filter value. Identity, equality and hashing rest only on
 * the code, and JAXB can marshal it as a root XML element.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Parametre du systeme 
 *
 */
@Entity
@Table(name = "sys_param")
@XmlRootElement
@NamedQueries({
    // Returns every parameter row, with no filter or ordering.
    @NamedQuery(name = "SysParam.findAll", query = "SELECT s FROM SysParam s")})
public class SysParam implements Serializable {
    private static final long serialVersionUID = 1L;
    // The key is neither generated nor optional, so the caller must set the code before
    // persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "SYS_PARAM_CODE")
    private String sysParamCode;
    @Column(name = "SYS_PARAM_DESC")
    private String sysParamDesc;
    @Column(name = "SYS_PARAM_VALUE")
    private String sysParamValue;
    @Column(name = "FILTER_VALUE")
    private String filterValue;

    public SysParam() {
    }

    public String getSysParamCode() {
        return sysParamCode;
    }

    public void setSysParamCode(String sysParamCode) {
        this.sysParamCode = sysParamCode;
    }

    public String getSysParamDesc() {
        return sysParamDesc;
    }

    public void setSysParamDesc(String sysParamDesc) {
        this.sysParamDesc = sysParamDesc;
    }

    public String getSysParamValue() {
        return sysParamValue;
    }

    public void setSysParamValue(String sysParamValue) {
        this.sysParamValue = sysParamValue;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    // Hashes only the code, matching equals; a null code hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (sysParamCode != null ? sysParamCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SysParam)) {
            return false;
        }
        SysParam other = (SysParam) object;
        // Two instances whose codes are both null count as equal, and a non-SysParam or null
        // argument was already rejected by the instanceof test.
        if ((this.sysParamCode == null && other.sysParamCode != null) || (this.sysParamCode != null && !this.sysParamCode.equals(other.sysParamCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.SysParam[ sysParamCode=" + sysParamCode + " ]";
    }
    
}
