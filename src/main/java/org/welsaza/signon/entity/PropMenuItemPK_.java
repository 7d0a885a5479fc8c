/*
 * JPA static metamodel for PropMenuItemPK, whose static fields the provider fills at startup for
 * type-checked Criteria queries on the key's parts.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PropMenuItemPK.class)
public class PropMenuItemPK_ { 

    public static volatile SingularAttribute<PropMenuItemPK, Integer> menuItemId;
    public static volatile SingularAttribute<PropMenuItemPK, String> langCode;
    public static volatile SingularAttribute<PropMenuItemPK, String> propCode;

}
