/*
 * Static metamodel for the embeddable BadgePK; the persistence provider sets these attributes for
 * Criteria paths into Badge's composite key.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BadgePK.class)
public class BadgePK_ { 

    public static volatile SingularAttribute<BadgePK, Integer> serviceId;
    public static volatile SingularAttribute<BadgePK, Integer> thirdPartyId;
    public static volatile SingularAttribute<BadgePK, String> methodCode;

}
