/*
 * Static metamodel for MenuItem, assigned by the persistence provider so that Criteria API queries
 * can refer to its attributes by type. screenId and menuId are typed as the Screen and Menu
 * entities, so paths through them lead to those entities, and dateCreation is typed as
 * java.util.Date.
 */
package org.welsaza.signon.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MenuItem.class)
public class MenuItem_ { 

    public static volatile SingularAttribute<MenuItem, Screen> screenId;
    public static volatile SingularAttribute<MenuItem, Date> dateCreation;
    public static volatile SingularAttribute<MenuItem, Integer> menuItemId;
    public static volatile SingularAttribute<MenuItem, String> filterValue;
    public static volatile ListAttribute<MenuItem, ProfilMenuItem> profilMenuItemList;
    public static volatile SingularAttribute<MenuItem, String> filterField;
    public static volatile SingularAttribute<MenuItem, Menu> menuId;
    /**
     * Integer-valued, so criteria ordering on it sorts numerically.
     */
    public static volatile SingularAttribute<MenuItem, Integer> numOrdre;
    public static volatile SingularAttribute<MenuItem, String> actif;
    public static volatile ListAttribute<MenuItem, PropMenuItem> propMenuItemList;
    public static volatile SingularAttribute<MenuItem, String> iconCls;
    public static volatile SingularAttribute<MenuItem, String> menuItemDesc;

}
