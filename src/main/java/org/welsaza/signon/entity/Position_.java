/*
 * Static metamodel for Position, filled in by the persistence provider; menuList is the collection
 * path to the Menu entities, next to the code and description strings.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Position.class)
public class Position_ { 

    public static volatile SingularAttribute<Position, String> positionCode;
    public static volatile SingularAttribute<Position, String> positionDesc;
    public static volatile ListAttribute<Position, Menu> menuList;

}
