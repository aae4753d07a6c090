/*
 * Stand-in for the host JS engine's (AJX) annotation that names a module method JS may call.
 * Kept at run time: ModuleRegistry reads it.
 */
package com.autonavi.minimap.ajx3.modules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AjxMethod {
    String value();
}
