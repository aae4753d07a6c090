/*
 * Stand-in for the host JS engine's (AJX) annotation that names a native module; JS reaches it as
 * natives.<value>. Kept at run time: ModuleRegistry reads it.
 */
package com.autonavi.minimap.ajx3.modules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AjxModule {
    String value();
}
