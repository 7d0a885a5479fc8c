/*
 * Static metamodel for Droit, set by the persistence provider; profilMenuItemList is the
 * collection path to ProfilMenuItem for Criteria joins.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Droit.class)
public class Droit_ { 

    public static volatile ListAttribute<Droit, ProfilMenuItem> profilMenuItemList;
    public static volatile SingularAttribute<Droit, String> droitDesc;
    public static volatile SingularAttribute<Droit, String> droitCode;

}
