/*
 * Gives Gson each model's own adapter by reflection. For the raw class of a requested type, it
 * scans the methods that class itself declares for a static typeAdapter taking exactly (Gson), or
 * (Gson, TypeToken) for generic models, and returns that method's result. Returning null tells
 * Gson to try its next factory, so classes without such a method get default handling. create()
 * returns an anonymous subclass because the factory class is abstract.
 */
package com.teltazo.passenger.base.http.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Gives Gson the adapters of the app's AutoValue models: a model class declares a static
 * typeAdapter(Gson) method, or typeAdapter(Gson, TypeToken) when it is generic.
 */
public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueAdapterFactory() {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        try {
            // getDeclaredMethods lists only the methods of raw itself, not inherited ones. Its
            // order is unspecified, so if a class declared both overloads, either one could be
            // picked.
            for (Method method : raw.getDeclaredMethods()) {
                if (!"typeAdapter".equals(method.getName()) || !Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length == 1 && params[0] == Gson.class) {
                    return (TypeAdapter<T>) method.invoke(null, gson);
                }
                if (params.length == 2 && params[0] == Gson.class && params[1] == TypeToken.class) {
                    return (TypeAdapter<T>) method.invoke(null, gson, type);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as an inaccessible method or a typeAdapter that throws,
            // surfaces as an exception naming the class instead of silently falling back to Gson
            // defaults.
            throw new IllegalStateException("Cannot create the adapter of " + raw, e);
        }
        return null;
    }
}
