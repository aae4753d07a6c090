/*
 * Stand-in for the host SDK's request builder: the annotations a request entity or result
 * carries (Path names the builder, host key, URL and signed keys; ResultProperty names the parser
 * of a response), the builder's abstract form, and what the host's network layer does with an
 * entity: build(entity) reads its Path, makes the named builder and has it parse the entity's
 * fields into the URL and parameters.
 */
package com.autonavi.common;

import com.autonavi.sdk.http.app.builder.ParamEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class URLBuilder {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ResultProperty {
        Class<?> parser();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Path {
        Class<? extends URLBuilder> builder();

        String host();

        String url();

        String sign() default "";

        String option_sign() default "";
    }

    public abstract void parse(Path path, Map<String, Field> requestFields, ParamEntity entity,
            boolean isGetRequest) throws IllegalAccessException;

    public abstract String getUrl();

    public abstract Map<String, Object> getParams();

    /** The host adds the parameters of a combined request here; a Path names none. */
    protected void addCombinParam(Path path, Map<String, Object> params) {
    }

    /** Builds the request of an entity as the host's network layer does (a GET). */
    public static URLBuilder build(ParamEntity entity) throws ReflectiveOperationException {
        Path path = entity.getClass().getAnnotation(Path.class);
        URLBuilder builder = path.builder().getDeclaredConstructor().newInstance();
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.put(field.getName(), field);
            }
        }
        builder.parse(path, fields, entity, true);
        return builder;
    }
}
