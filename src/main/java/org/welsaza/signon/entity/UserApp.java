/*
 * Maps a user_app row, which links one AppUser to one App with a required actif flag, to a JPA
 * entity that JAXB can write as an XML root element. The embedded UserAppPK holds both ids. The
 * USER_ID and APP_ID columns behind the two links are read-only here, so only the key writes them.
 * Equality and hashing use only the key.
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
@Table(name = "user_app")
@XmlRootElement
@NamedQueries( @NamedQuery(name = "UserApp.findAll", query = "SELECT u FROM UserApp u"))
public class UserApp implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key. Its own equals and hashCode decide whether two UserApp objects are equal.
     */
    @EmbeddedId
    protected UserAppPK userAppPK;

    @Basic(optional = false)
    @Column(name = "ACTIF")
    private String actif;
    /**
     * Not insertable or updatable because userAppPK already writes APP_ID. Changing app alone
     * leaves the stored column as the key sets it.
     */
    @JoinColumn(name = "APP_ID", referencedColumnName = "APP_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private App app;
    @JoinColumn(name = "USER_ID", referencedColumnName = "USER_ID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private AppUser appUser;

    public UserApp() {
    }

    public UserApp(UserAppPK userAppPK) {
        this.userAppPK = userAppPK;
    }

    public UserApp(UserAppPK userAppPK, String actif) {
        this.userAppPK = userAppPK;
        this.actif = actif;
    }

    /**
     * Passes userId then appId to the UserAppPK constructor. actif stays null, and since its
     * column is required it must be set before persisting.
     */
    public UserApp(int userId, int appId) {
        this.userAppPK = new UserAppPK(userId, appId);
    }

    public UserAppPK getUserAppPK() {
        return userAppPK;
    }

    public void setUserAppPK(UserAppPK userAppPK) {
        this.userAppPK = userAppPK;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public AppUser getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUser appUser) {
        this.appUser = appUser;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hashCode, or gives 0 when no key is set.
        hash += (userAppPK != null ? userAppPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof UserApp)) {
            return false;
        }
        UserApp other = (UserApp) object;
        // Equal when both keys are null or UserAppPK.equals matches them; actif and the linked
        // entities play no part.
        if ((this.userAppPK == null && other.userAppPK != null) || (this.userAppPK != null && !this.userAppPK.equals(other.userAppPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.UserApp[ userAppPK=" + userAppPK + " ]";
    }

}
