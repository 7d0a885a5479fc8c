/*
 * JPA static metamodel for ProfilMenuItem, filled by the persistence provider at startup so
 * Criteria queries can refer to its key, flag and three relations with checked types.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProfilMenuItem.class)
public class ProfilMenuItem_ { 

    public static volatile SingularAttribute<ProfilMenuItem, ProfilMenuItemPK> profilMenuItemPK;
    public static volatile SingularAttribute<ProfilMenuItem, MenuItem> menuItem;
    public static volatile SingularAttribute<ProfilMenuItem, String> actif;
    public static volatile SingularAttribute<ProfilMenuItem, Droit> droit;
    public static volatile SingularAttribute<ProfilMenuItem, Profil> profil;

}
