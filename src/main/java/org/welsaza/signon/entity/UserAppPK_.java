/*
 * Static JPA metamodel for the embeddable UserAppPK, naming its integer appId and userId for typed
 * Criteria API queries.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UserAppPK.class)
public class UserAppPK_ { 

    public static volatile SingularAttribute<UserAppPK, Integer> appId;
    public static volatile SingularAttribute<UserAppPK, Integer> userId;

}
