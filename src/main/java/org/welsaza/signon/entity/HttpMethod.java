/*
 * Maps the http_method table, keyed by a string method code with an optional description, and
 * holds the Badge rows that reference each code through Badge's httpMethod field. Cascade ALL
 * carries every entity operation from a method to its loaded badges, so removing a method also
 * removes them. Equality and hashing use only methodCode.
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
@Table(name = "http_method")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "HttpMethod.findAll", query = "SELECT h FROM HttpMethod h")})
public class HttpMethod implements Serializable {
    private static final long serialVersionUID = 1L;
    // Assigned string key; it must be set before persisting, since nothing generates it.
    @Id
    @Basic(optional = false)
    @Column(name = "METHOD_CODE")
    private String methodCode;
    @Column(name = "METHOD_DESC")
    private String methodDesc;
    // Inverse side of Badge.httpMethod; because that field is read-only, the stored link comes
    // from the method code inside each BadgePK.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "httpMethod")
    private List<Badge> badgeList;

    public HttpMethod() {
    }

    public HttpMethod(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getMethodDesc() {
        return methodDesc;
    }

    public void setMethodDesc(String methodDesc) {
        this.methodDesc = methodDesc;
    }

    // Left out of JAXB XML output.
    @XmlTransient
    public List<Badge> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (methodCode != null ? methodCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof HttpMethod)) {
            return false;
        }
        HttpMethod other = (HttpMethod) object;
        // Two methods with null codes compare as equal and both hash to 0.
        if ((this.methodCode == null && other.methodCode != null) || (this.methodCode != null && !this.methodCode.equals(other.methodCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.HttpMethod[ methodCode=" + methodCode + " ]";
    }
    
}
