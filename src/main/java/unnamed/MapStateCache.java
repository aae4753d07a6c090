package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Map state kept while the map lives, by name; cleared when the map is destroyed.
 */
public final class MapStateCache extends ConcurrentHashMap<String, Object> {
    private static final MapStateCache INSTANCE = new MapStateCache();

    public static MapStateCache getInstance() {
        return INSTANCE;
    }
}
