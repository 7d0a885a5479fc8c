/*
 * Static metamodel for Lang, set by the persistence provider at startup; propMenuList and
 * propMenuItemList are collection paths for Criteria joins, while the other five attributes are
 * single-valued strings.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Lang.class)
public class Lang_ { 

    public static volatile SingularAttribute<Lang, String> langCode;
    public static volatile ListAttribute<Lang, PropMenu> propMenuList;
    public static volatile SingularAttribute<Lang, String> langDesc;
    public static volatile SingularAttribute<Lang, String> actif;
    public static volatile SingularAttribute<Lang, String> iconCls;
    public static volatile ListAttribute<Lang, PropMenuItem> propMenuItemList;
    public static volatile SingularAttribute<Lang, String> langImage;

}
