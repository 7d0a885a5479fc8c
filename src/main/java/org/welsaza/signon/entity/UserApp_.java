/*
 * Static JPA metamodel for UserApp: typed Criteria API handles on its embedded key, its actif
 * string and its App and AppUser links.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UserApp.class)
public class UserApp_ { 

    public static volatile SingularAttribute<UserApp, App> app;
    public static volatile SingularAttribute<UserApp, AppUser> appUser;
    public static volatile SingularAttribute<UserApp, UserAppPK> userAppPK;
    public static volatile SingularAttribute<UserApp, String> actif;

}
