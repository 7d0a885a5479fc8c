/*
 * Holds the composite key of a user-application link, embedded in its entity: the required integer
 * columns USER_ID and APP_ID. Value equality over both ids lets a key made with the two-argument
 * constructor stand for the stored row in lookups and in the tests' comparisons of create's
 * result.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class UserAppPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "USER_ID")
    private int userId;
    @Basic(optional = false)
    @Column(name = "APP_ID")
    private int appId;

    /**
     * JPA needs this constructor to build the key before it sets the fields.
     */
    public UserAppPK() {
    }

    public UserAppPK(int userId, int appId) {
        this.userId = userId;
        this.appId = appId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    @Override
    public int hashCode() {
        // The hash is userId + appId, so user 4 of app 7 gives 11, as does user 7 of app 4; equals
        // compares each id on its own.
        int hash = 0;
        hash += userId;
        hash += appId;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UserAppPK)) {
            return false;
        }
        UserAppPK other = (UserAppPK) object;
        if (this.userId != other.userId) {
            return false;
        }
        if (this.appId != other.appId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.UserAppPK[ userId=" + userId + ", appId=" + appId + " ]";
    }
}
