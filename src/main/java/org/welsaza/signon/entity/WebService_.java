/*
 * Static JPA metamodel for WebService, giving Criteria API queries typed handles on its integer
 * id, its URI and description strings, and its list of Badge entities.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(WebService.class)
public class WebService_ { 

    public static volatile SingularAttribute<WebService, String> serviceUri;
    public static volatile SingularAttribute<WebService, String> serviceDesc;
    public static volatile SingularAttribute<WebService, Integer> serviceId;
    public static volatile ListAttribute<WebService, Badge> badgeList;

}
