/*
 * Static JPA metamodel for TypeOper, giving Criteria API queries typed access to its code, its
 * description and its list of SysLog entries.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TypeOper.class)
public class TypeOper_ { 

    public static volatile SingularAttribute<TypeOper, String> typeOperDesc;
    public static volatile SingularAttribute<TypeOper, String> typeOperCode;
    public static volatile ListAttribute<TypeOper, SysLog> sysLogList;

}
