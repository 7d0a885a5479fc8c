/*
 * Typed JPA static metamodel for AppUser. The persistence provider fills in its static attributes
 * when the persistence unit starts, so that Criteria API queries can name AppUser's properties
 * without string literals; each field stays null before that.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AppUser.class)
public class AppUser_ { 

    public static volatile SingularAttribute<AppUser, String> userPseudo;
    public static volatile ListAttribute<AppUser, UserApp> userAppList;
    public static volatile SingularAttribute<AppUser, String> userNom;
    public static volatile SingularAttribute<AppUser, Integer> userId;
    public static volatile SingularAttribute<AppUser, String> userPassword;
    /**
     * Typed as Profil rather than as an id, so a criteria path through it reaches the related
     * entity.
     */
    public static volatile SingularAttribute<AppUser, Profil> profilId;
    public static volatile ListAttribute<AppUser, SysLog> sysLogList;
    public static volatile SingularAttribute<AppUser, String> userEmail;
    public static volatile SingularAttribute<AppUser, String> userLogin;
    public static volatile SingularAttribute<AppUser, String> actif;

}
