/*
 * JPA entity for the web_service table, describing a service by URI and description under a
 * database-generated integer id. It is the inverse side of a one-to-many link to Badge, and
 * cascades every entity operation to those badges. Equality and hashing use only the id, and the
 * badge list is left out of XML output.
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
 * Service web 
 *
 */
@Entity
@Table(name = "web_service")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "WebService.findAll", query = "SELECT w FROM WebService w")})
public class WebService implements Serializable {
    private static final long serialVersionUID = 1L;
    // The IDENTITY strategy lets the database assign the id on insert, so it stays null until the
    // entity is persisted and flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "SERVICE_ID")
    private Integer serviceId;
    @Column(name = "SERVICE_URI")
    private String serviceUri;
    @Column(name = "SERVICE_DESC")
    private String serviceDesc;
    // Badge's webService field owns the foreign key, so adding a badge to this list alone does not
    // link it; the badge's own reference must be set. Cascade ALL makes persist, merge, remove,
    // refresh and detach reach every listed badge.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "webService")
    private List<Badge> badgeList;

    public WebService() {
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceUri() {
        return serviceUri;
    }

    public void setServiceUri(String serviceUri) {
        this.serviceUri = serviceUri;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    // XmlTransient keeps badges out of this service's XML form.
    @XmlTransient
    public List<Badge> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }

    // Since the id is null before insert, every unsaved instance hashes to 0 and equals every
    // other unsaved one. The hash then changes once the id is assigned, so an unsaved instance
    // placed in a hash set is lost after persisting.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (serviceId != null ? serviceId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WebService)) {
            return false;
        }
        WebService other = (WebService) object;
        // For example, ids 5 and 5 pass and return true, 5 and 7 fail here, and null against 5
        // fails the first clause.
        if ((this.serviceId == null && other.serviceId != null) || (this.serviceId != null && !this.serviceId.equals(other.serviceId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.WebService[ serviceId=" + serviceId + " ]";
    }
    
}
