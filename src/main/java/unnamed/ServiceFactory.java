/*
 * Creates service instances by interface type. An instance comes from a class named by the
 * IServiceLoader, or else from a conventional implementation class name. One instance per class
 * name is cached, but only for types that extend SingletonService.
 */
package unnamed;

import com.autonavi.inter.IServiceLoader;

import java.util.HashMap;

public final class ServiceFactory {
    /**
     * The method is synchronized, so concurrent first calls for a singleton type cannot both
     * create and cache an instance.
     */
    public static synchronized <T> T getService(Class<T> clazz) {
        boolean isCache = SingletonService.class.isAssignableFrom(clazz);
        if (isCache) {
            if (serviceCache == null) {
                serviceCache = new HashMap<String, Object>();
            }
        }
        T instance = null;
        String classKey = clazz.getName();
        if (isCache) {
            instance = (T) serviceCache.get(classKey);
            if (instance != null) {
                return instance;
            }
        }
        try {
            IServiceLoader serviceLoader = ServiceUtils.getService(IServiceLoader.class);
            Class<T> clz = null;
            if (serviceLoader != null) {
                clz = serviceLoader.getService(clazz);
            }
            // This fallback runs when there is no loader or the loader knows no class. For
            // interface IFoo in package p it builds p.impl.FooImpl, dropping the first character
            // of the simple name, and that class needs an accessible no-argument constructor.
            if (clz == null) {
                String name = clazz.getPackage().getName();
                String sName = clazz.getSimpleName().substring(1);
                clz = (Class<T>) Class.forName(name + ".impl." + sName + "Impl");
            }
            instance = clz.newInstance();
        } catch (Exception e) {
            // Any failure is printed and gives null. A null is never cached, so the next call
            // tries again.
            e.printStackTrace();
        }
        if (isCache && instance != null) {
            serviceCache.put(classKey, instance);
        }
        return instance;
    }

    private static HashMap<String, Object> serviceCache;
}
