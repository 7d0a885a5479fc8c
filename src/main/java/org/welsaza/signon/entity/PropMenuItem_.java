/*
 * JPA static metamodel for PropMenuItem, filled by the persistence provider at startup so Criteria
 * queries can refer to its key, value and relations with checked types.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PropMenuItem.class)
public class PropMenuItem_ { 

    public static volatile SingularAttribute<PropMenuItem, PropMenuItemPK> propMenuItemPK;
    public static volatile SingularAttribute<PropMenuItem, MenuItem> menuItem;
    public static volatile SingularAttribute<PropMenuItem, String> value;
    public static volatile SingularAttribute<PropMenuItem, Propriete> propriete;
    public static volatile SingularAttribute<PropMenuItem, Lang> lang;

}
