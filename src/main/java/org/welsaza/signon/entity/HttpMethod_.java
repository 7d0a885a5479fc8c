/*
 * Static metamodel for HttpMethod, set by the persistence provider; badgeList is the collection
 * path to Badge, next to the code and description.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(HttpMethod.class)
public class HttpMethod_ { 

    public static volatile SingularAttribute<HttpMethod, String> methodDesc;
    public static volatile SingularAttribute<HttpMethod, String> methodCode;
    public static volatile ListAttribute<HttpMethod, Badge> badgeList;

}
