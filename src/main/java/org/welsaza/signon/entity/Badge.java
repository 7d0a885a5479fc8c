/*
 * Maps the badge table, where each row links a web service, a third party and an HTTP method
 * through a composite key held in BadgePK. The three relationship fields reuse the key's columns
 * with insertable and updatable set to false, so only badgePK writes those columns and the joined
 * entities are read through them. Equality and hashing rest on the key alone.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "badge")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Badge.findAll", query = "SELECT b FROM Badge b")})
public class Badge implements Serializable {
    private static final long serialVersionUID = 1L;
    // Composite key whose three columns must be set before persisting, since the joined fields
    // below cannot write them.
    @EmbeddedId
    protected BadgePK badgePK;
    @Basic(optional = false)
    @Column(name = "ACTIF")
    private String actif;
    // Read-only view of METHOD_CODE: setting this field alone does not change the stored column,
    // so to change the method, change badgePK.
    @JoinColumn(name = "METHOD_CODE", referencedColumnName = "METHOD_CODE", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private HttpMethod httpMethod;
    @JoinColumn(name = "THIRD_PARTY_ID", referencedColumnName = "THIRD_PARTY_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private ThirdParty thirdParty;
    @JoinColumn(name = "SERVICE_ID", referencedColumnName = "SERVICE_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private WebService webService;

    public Badge() {
    }

    public Badge(BadgePK badgePK) {
        this.badgePK = badgePK;
    }

    public Badge(BadgePK badgePK, String actif) {
        this.badgePK = badgePK;
        this.actif = actif;
    }

    // Builds the key from raw ids, so (3, 7, code) gives a BadgePK with serviceId 3 and
    // thirdPartyId 7; the related entities stay null until loaded.
    public Badge(int serviceId, int thirdPartyId, String methodCode) {
        this.badgePK = new BadgePK(serviceId, thirdPartyId, methodCode);
    }

    public BadgePK getBadgePK() {
        return badgePK;
    }

    public void setBadgePK(BadgePK badgePK) {
        this.badgePK = badgePK;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public ThirdParty getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(ThirdParty thirdParty) {
        this.thirdParty = thirdParty;
    }

    public WebService getWebService() {
        return webService;
    }

    public void setWebService(WebService webService) {
        this.webService = webService;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, which matches equals, because equals treats two keyless badges
        // as equal.
        hash += (badgePK != null ? badgePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Badge)) {
            return false;
        }
        Badge other = (Badge) object;
        if ((this.badgePK == null && other.badgePK != null) || (this.badgePK != null && !this.badgePK.equals(other.badgePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.Badge[ badgePK=" + badgePK + " ]";
    }
}
