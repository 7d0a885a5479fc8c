/*
 * Static metamodel for Menu, filled in by the persistence provider. appId and positionCode are
 * entity-typed paths to App and Position, while parentId is a plain Integer attribute rather than
 * an entity path, and the two lists lead to PropMenu and MenuItem.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Menu.class)
public class Menu_ { 

    public static volatile SingularAttribute<Menu, Integer> parentId;
    public static volatile SingularAttribute<Menu, Position> positionCode;
    public static volatile ListAttribute<Menu, PropMenu> propMenuList;
    public static volatile SingularAttribute<Menu, App> appId;
    public static volatile SingularAttribute<Menu, Integer> menuId;
    public static volatile ListAttribute<Menu, MenuItem> menuItemList;
    public static volatile SingularAttribute<Menu, Integer> numOrdre;
    public static volatile SingularAttribute<Menu, String> actif;
    public static volatile SingularAttribute<Menu, String> iconCls;
    public static volatile SingularAttribute<Menu, String> menuDesc;

}
