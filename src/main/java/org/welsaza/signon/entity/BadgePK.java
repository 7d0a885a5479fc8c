/*
 * Embeddable three-part key for Badge, made of a service id, a third-party id and a method code,
 * compared field by field so that the persistence context can identify a badge by value.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BadgePK implements Serializable {
    @Basic(optional = false)
    @Column(name = "SERVICE_ID")
    private int serviceId;
    @Basic(optional = false)
    @Column(name = "THIRD_PARTY_ID")
    private int thirdPartyId;
    @Basic(optional = false)
    @Column(name = "METHOD_CODE")
    private String methodCode;

    /**
     * Needed by JPA; the int parts default to 0 and methodCode to null until they are set.
     */
    public BadgePK() {
    }

    public BadgePK(int serviceId, int thirdPartyId, String methodCode) {
        this.serviceId = serviceId;
        this.thirdPartyId = thirdPartyId;
        this.methodCode = methodCode;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(int thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is a plain sum of the parts, so (1, 2, null) and (2, 1, null) both hash to 3
        // but are not equal, and sums past Integer.MAX_VALUE wrap around.
        hash += serviceId;
        hash += thirdPartyId;
        hash += (methodCode != null ? methodCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BadgePK)) {
            return false;
        }
        BadgePK other = (BadgePK) object;
        // The int parts are compared with !=, the method code with equals, and two null codes
        // count as equal.
        if (this.serviceId != other.serviceId) {
            return false;
        }
        if (this.thirdPartyId != other.thirdPartyId) {
            return false;
        }
        if ((this.methodCode == null && other.methodCode != null) || (this.methodCode != null && !this.methodCode.equals(other.methodCode))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.BadgePK[ serviceId=" + serviceId + ", thirdPartyId=" + thirdPartyId + ", methodCode=" + methodCode + " ]";
    }
}
