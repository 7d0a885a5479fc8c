/*
 * JPA static metamodel for PropMenu, filled by the persistence provider at startup so Criteria
 * queries can refer to its key, value and relations with checked types.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PropMenu.class)
public class PropMenu_ { 

    public static volatile SingularAttribute<PropMenu, Menu> menu;
    public static volatile SingularAttribute<PropMenu, String> value;
    public static volatile SingularAttribute<PropMenu, Propriete> propriete;
    public static volatile SingularAttribute<PropMenu, Lang> lang;
    public static volatile SingularAttribute<PropMenu, PropMenuPK> propMenuPK;

}
