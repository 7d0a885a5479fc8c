/*
 * Static metamodel for App used by Criteria API queries; the provider assigns these attributes at
 * startup, and the two list attributes are the collection paths to UserApp and Menu.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(App.class)
public class App_ { 

    public static volatile SingularAttribute<App, String> appName;
    public static volatile ListAttribute<App, UserApp> userAppList;
    public static volatile SingularAttribute<App, String> appDesc;
    public static volatile SingularAttribute<App, Integer> appId;
    public static volatile ListAttribute<App, Menu> menuList;

}
