/*
 * Static JPA metamodel for ThirdParty. The persistence provider fills these attributes, giving
 * typed Criteria API access to its id, partyId, name, description and Badge list.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ThirdParty.class)
public class ThirdParty_ { 

    public static volatile SingularAttribute<ThirdParty, String> thirdPartyName;
    public static volatile SingularAttribute<ThirdParty, String> partyId;
    public static volatile SingularAttribute<ThirdParty, String> thirdPartyDesc;
    public static volatile SingularAttribute<ThirdParty, Integer> thirdPartyId;
    public static volatile ListAttribute<ThirdParty, Badge> badgeList;

}
