/*
 * Maps each row of app_user to a JPA entity whose integer key the database generates on insert. A
 * user points to one Profil through PROFIL_ID and owns inverse lists of application links and log
 * entries. Both lists cascade every operation, so removing a user also removes those rows.
 * Equality and hash use only the generated key.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Utilisateur d'une application 
 *
 */
@Entity
@Table(name = "app_user")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "AppUser.findAll", query = "SELECT a FROM AppUser a")})
public class AppUser implements Serializable {
    private static final long serialVersionUID = 1L;
    // IDENTITY leaves userId null until the row is inserted, and the database assigns it then.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "USER_ID")
    private Integer userId;
    @Column(name = "USER_LOGIN")
    private String userLogin;
    @Column(name = "USER_PASSWORD")
    private String userPassword;
    @Column(name = "USER_NOM")
    private String userNom;
    @Column(name = "USER_PSEUDO")
    private String userPseudo;
    @Column(name = "USER_EMAIL")
    private String userEmail;
    // Stored as free text; nothing here limits the values it may take.
    @Column(name = "ACTIF")
    private String actif;
    // Holds the whole Profil entity, not its id; no cascade is declared, so persisting a user does
    // not save the Profil, which must already be stored.
    @JoinColumn(name = "PROFIL_ID", referencedColumnName = "PROFIL_ID")
    @ManyToOne
    private Profil profilId;
    // Owned by UserApp's appUser field; that field must be set for a link row to be written, and
    // cascade ALL deletes a user's links with the user.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "appUser")
    private List<UserApp> userAppList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "userId")
    private List<SysLog> sysLogList;

    public AppUser() {
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserNom() {
        return userNom;
    }

    public void setUserNom(String userNom) {
        this.userNom = userNom;
    }

    public String getUserPseudo() {
        return userPseudo;
    }

    public void setUserPseudo(String userPseudo) {
        this.userPseudo = userPseudo;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getActif() {
        return actif;
    }

    public void setActif(String actif) {
        this.actif = actif;
    }

    public Profil getProfilId() {
        return profilId;
    }

    public void setProfilId(Profil profilId) {
        this.profilId = profilId;
    }

    // Left out of the XML form, together with the log list below, so marshalling a user emits
    // neither child list.
    @XmlTransient
    public List<UserApp> getUserAppList() {
        return userAppList;
    }

    public void setUserAppList(List<UserApp> userAppList) {
        this.userAppList = userAppList;
    }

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
        hash += (userId != null ? userId.hashCode() : 0);
        return hash;
    }

    // Two users with null ids compare equal here, since the null-null case falls through to true.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AppUser)) {
            return false;
        }
        AppUser other = (AppUser) object;
        if ((this.userId == null && other.userId != null) || (this.userId != null && !this.userId.equals(other.userId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.AppUser[ userId=" + userId + " ]";
    }
    
}
