/*
 * Stand-in for the host SDK's request builder; only its result annotation, which names the
 * parser of a response.
 */
package com.autonavi.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface URLBuilder {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ResultProperty {
        Class<?> parser();
    }
}
