/*
 * Static metamodel for JavaType, assigned by the persistence provider; proprieteList is the
 * collection path to Propriete, and the other two are the code and description.
 */
package org.welsaza.signon.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(JavaType.class)
public class JavaType_ { 

    public static volatile SingularAttribute<JavaType, String> javaTypeDesc;
    public static volatile SingularAttribute<JavaType, String> javaTypeCode;
    public static volatile ListAttribute<JavaType, Propriete> proprieteList;

}
