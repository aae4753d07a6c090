/*
 * Stand-in for the JSON decoder of the xidea JSEL library the host ships (no registry serves it):
 * decodes JSON text into an object of the given class through its fields, here with Gson.
 */
package org.xidea.el.json;

import com.google.gson.Gson;

public class JSONDecoder {

    public static <T> T decode(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
