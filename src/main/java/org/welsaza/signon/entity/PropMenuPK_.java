/*
 * JPA static metamodel for PropMenuPK, whose static fields the provider fills at startup for
 * type-checked Criteria queries on the key's parts.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PropMenuPK.class)
public class PropMenuPK_ { 

    public static volatile SingularAttribute<PropMenuPK, String> langCode;
    public static volatile SingularAttribute<PropMenuPK, String> propCode;
    public static volatile SingularAttribute<PropMenuPK, Integer> menuId;

}
