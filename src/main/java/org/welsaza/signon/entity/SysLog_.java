/*
 * Static JPA metamodel for SysLog. Criteria API queries use it to filter or sort by log id, Date
 * and description, and by the TypeOper and AppUser entities each entry links to.
 */
package org.welsaza.signon.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SysLog.class)
public class SysLog_ { 

    public static volatile SingularAttribute<SysLog, Integer> logId;
    public static volatile SingularAttribute<SysLog, TypeOper> typeOperCode;
    public static volatile SingularAttribute<SysLog, AppUser> userId;
    public static volatile SingularAttribute<SysLog, Date> logDate;
    public static volatile SingularAttribute<SysLog, String> logDesc;

}
