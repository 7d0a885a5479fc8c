/*
 * JPA static metamodel for ProfilMenuItemPK: the provider fills these static fields at startup so
 * Criteria queries can name the key's attributes with checked types.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProfilMenuItemPK.class)
public class ProfilMenuItemPK_ { 

    public static volatile SingularAttribute<ProfilMenuItemPK, Integer> menuItemId;
    public static volatile SingularAttribute<ProfilMenuItemPK, Integer> profilId;
    public static volatile SingularAttribute<ProfilMenuItemPK, String> droitCode;

}
