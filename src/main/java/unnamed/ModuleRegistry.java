/*
 * Maps each module name, taken from a class's @AjxModule annotation, to that class. The module
 * instance is built once, on the first invoke for that name, through a constructor that takes a
 * ModuleContext. A call then goes to the public method whose @AjxMethod value matches the
 * requested name. A name must be registered before it is invoked. Registering a name again
 * replaces its class but not an instance already built.
 */
package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.minimap.ajx3.modules.AbstractModule;
import com.autonavi.minimap.ajx3.modules.AjxMethod;
import com.autonavi.minimap.ajx3.modules.AjxModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native modules the host's JS side may call: each registered class is known by its
 * {@link AjxModule} name, made once with a {@link ModuleContext} on first call, and its
 * {@link AjxMethod} methods are called by name.
 */
public final class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final Map<String, Class<? extends AbstractModule>> modules = new ConcurrentHashMap<>();
    private final Map<String, AbstractModule> instances = new ConcurrentHashMap<>();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void registerModules(Class[] classes) {
        for (Class clazz : classes) {
            // A class without the annotation fails the whole call, but classes earlier in the
            // array stay registered.
            AjxModule module = (AjxModule) clazz.getAnnotation(AjxModule.class);
            if (module == null) {
                throw new IllegalArgumentException(clazz.getName() + " has no @AjxModule");
            }
            // A duplicate name silently replaces the class registered before it.
            modules.put(module.value(), clazz);
        }
    }

    /** Calls natives.{module}.{method}(args) as the JS side does; returns what the method returns. */
    public Object invoke(String module, String method, Object... args) throws Exception {
        AbstractModule instance = getModule(module);
        // getMethods includes inherited public methods, and the first annotated match is called.
        // The args must fit its parameters, or Method.invoke throws IllegalArgumentException.
        for (Method m : instance.getClass().getMethods()) {
            AjxMethod ajx = m.getAnnotation(AjxMethod.class);
            if (ajx != null && ajx.value().equals(method)) {
                try {
                    return m.invoke(instance, args);
                } catch (InvocationTargetException e) {
                    // The method's own Exception is unwrapped so callers see it directly; a cause
                    // that is an Error stays wrapped.
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        // This is reached when the module has no public @AjxMethod with that name.
        throw new NoSuchMethodException("natives." + module + "." + method);
    }

    /**
     * Synchronized so that concurrent first calls for one name build the module only once.
     */
    private synchronized AbstractModule getModule(String name) throws Exception {
        AbstractModule instance = instances.get(name);
        if (instance == null) {
            Class<? extends AbstractModule> clazz = modules.get(name);
            if (clazz == null) {
                throw new IllegalArgumentException("No native module registered as " + name);
            }
            // The module needs a public constructor taking ModuleContext, built here from the
            // application context; without one, NoSuchMethodException propagates to the caller.
            instance = clazz.getConstructor(ModuleContext.class)
                    .newInstance(new ModuleContext(AMapAppGlobal.getApplication()));
            instances.put(name, instance);
        }
        return instance;
    }
}
