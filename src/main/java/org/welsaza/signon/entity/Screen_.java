/*
 * Static JPA metamodel for Screen: typed Criteria API handles on its integer id, its description
 * and its list of MenuItem entities.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Screen.class)
public class Screen_ { 

    public static volatile SingularAttribute<Screen, Integer> screenId;
    public static volatile SingularAttribute<Screen, String> screenDesc;
    public static volatile ListAttribute<Screen, MenuItem> menuItemList;

}
