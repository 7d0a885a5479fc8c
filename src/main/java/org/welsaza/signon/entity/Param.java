/*
 * Maps each row of param to a JPA entity with a database-generated key, a name and a description,
 * plus a cascading inverse list of ReportParam links. Equality and hash use only the key.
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
 * Parametre de rapport 
 *
 */
@Entity
@Table(name = "param")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Param.findAll", query = "SELECT p FROM Param p")})
public class Param implements Serializable {
    private static final long serialVersionUID = 1L;
    // IDENTITY leaves paramId null until the row is inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "PARAM_ID")
    private Integer paramId;
    @Column(name = "PARAM_NAME")
    private String paramName;
    @Column(name = "PARAM_DESC")
    private String paramDesc;
    // Owned by ReportParam's param field; cascade ALL means removing a Param also removes each
    // ReportParam that points to it.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "param")
    private List<ReportParam> reportParamList;

    public Param() {
    }

    public Integer getParamId() {
        return paramId;
    }

    public void setParamId(Integer paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    // Excluded from the XML form, so a marshalled Param shows only its id, name and description.
    @XmlTransient
    public List<ReportParam> getReportParamList() {
        return reportParamList;
    }

    public void setReportParamList(List<ReportParam> reportParamList) {
        this.reportParamList = reportParamList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (paramId != null ? paramId.hashCode() : 0);
        return hash;
    }

    // Returns true for two Params that both have null ids, and false for null or non-Param
    // arguments.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Param)) {
            return false;
        }
        Param other = (Param) object;
        if ((this.paramId == null && other.paramId != null) || (this.paramId != null && !this.paramId.equals(other.paramId))) {
            return false;
        }
        return true;
    }

    // A null id prints as paramId=null, because string concatenation turns null into that word.
    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Param[ paramId=" + paramId + " ]";
    }
    
}
