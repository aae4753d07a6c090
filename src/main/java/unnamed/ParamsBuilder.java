/*
 * Collects request parameters through chained put calls and hands out the map it filled.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameter map of a request body.
 */
public final class ParamsBuilder {

    private final Map<String, String> params = new HashMap<>();

    private ParamsBuilder() {
    }

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public ParamsBuilder put(String key, String value) {
        // A repeated key replaces the earlier value.
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        // This is the builder's own map, so later puts still show in it.
        return params;
    }
}
