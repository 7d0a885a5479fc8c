/*
 * Static metamodel for Badge, filled in by the persistence provider; badgePK is the path into the
 * embedded key, and the other three attributes are the joined entities.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Badge.class)
public class Badge_ { 

    public static volatile SingularAttribute<Badge, WebService> webService;
    public static volatile SingularAttribute<Badge, BadgePK> badgePK;
    public static volatile SingularAttribute<Badge, HttpMethod> httpMethod;
    public static volatile SingularAttribute<Badge, ThirdParty> thirdParty;
    public static volatile SingularAttribute<Badge, String> actif;

}
