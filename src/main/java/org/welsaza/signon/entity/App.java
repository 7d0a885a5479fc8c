/*
 * Maps each row of the app table to a JPA entity whose key the caller supplies, since no generator
 * is declared. Its user links and menus hang off it as inverse lists whose foreign keys live in
 * the child rows. Equality and hash rest on the key alone.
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

/**
 * Application 
 *
 */
@Entity
@Table(name = "app")
@XmlRootElement
@NamedQueries({
    // The query has no ORDER BY, so the database decides the order of the returned applications.
    @NamedQuery(name = "App.findAll", query = "SELECT a FROM App a")})
public class App implements Serializable {
    private static final long serialVersionUID = 1L;
    // Without a @GeneratedValue, appId must be set before the entity is persisted.
    @Id
    @Basic(optional = false)
    @Column(name = "APP_ID")
    private Integer appId;
    @Column(name = "APP_NAME")
    private String appName;
    @Column(name = "APP_DESC")
    private String appDesc;
    // Inverse side: UserApp's app field owns the join column, so adding to this list alone writes
    // nothing, while cascade ALL carries persist, merge and remove of the App to each linked
    // UserApp.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "app")
    private List<UserApp> userAppList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "appId")
    private List<Menu> menuList;

    public App() {
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    // Hidden from JAXB, so the XML form of an application leaves out both child lists.
    @XmlTransient
    public List<UserApp> getUserAppList() {
        return userAppList;
    }

    public void setUserAppList(List<UserApp> userAppList) {
        this.userAppList = userAppList;
    }

    @XmlTransient
    public List<Menu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }

    // Hash is 0 while the id is null and the id's value afterwards (appId 7 gives 7), so it
    // changes once a key is set.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (appId != null ? appId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof App)) {
            return false;
        }
        App other = (App) object;
        if ((this.appId == null && other.appId != null) || (this.appId != null && !this.appId.equals(other.appId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.App[ appId=" + appId + " ]";
    }
    
}
