/*
 * Static JPA metamodel for Propriete. The persistence provider fills these attributes so Criteria
 * API queries can name its fields and its two child lists in a type-checked way.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Propriete.class)
public class Propriete_ { 

    public static volatile SingularAttribute<Propriete, String> propDesc;
    public static volatile ListAttribute<Propriete, PropMenu> propMenuList;
    public static volatile SingularAttribute<Propriete, String> propCode;
    public static volatile SingularAttribute<Propriete, JavaType> javaTypeCode;
    public static volatile SingularAttribute<Propriete, String> actif;
    public static volatile ListAttribute<Propriete, PropMenuItem> propMenuItemList;

}
