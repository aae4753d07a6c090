/*
 * Stand-in for the backend's remote-config service. GET /config/v2/config answers the config the
 * server keeps, as the list of {configName, value} the app reads (value is any JSON). A user
 * changes it while the server runs with POST /config/v2/config {"configName": NAME, "value": JSON}
 * (a null value removes NAME), or starts the server with -Dbackend.config=FILE, a JSON object
 * {NAME: JSON, ...} loaded at start.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConfigRoutes {

    static final String PATH = "/config/v2/config";

    private ConfigRoutes() {
    }

    static void install(BackendServer backend) {
        Map<String, JsonElement> config = Collections.synchronizedMap(new LinkedHashMap<>());
        String file = System.getProperty("backend.config");
        if (file != null && !file.isEmpty()) {
            try {
                String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                JsonParser.parseString(text).getAsJsonObject().entrySet()
                        .forEach(entry -> config.put(entry.getKey(), entry.getValue()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        backend.store.put("config", config);
        backend.route("GET", PATH, request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (config) {
                config.forEach((name, value) -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("configName", name);
                    item.put("value", value);
                    list.add(item);
                });
            }
            return list;
        });
        backend.route("POST", PATH, request -> {
            JsonObject body = request.json();
            String name = request.param("configName");
            if (name == null || name.isEmpty()) {
                throw new BackendServer.ApiError(400, "configName is required");
            }
            JsonElement value = body.has("value") ? body.get("value") : JsonNull.INSTANCE;
            if (value.isJsonNull()) {
                config.remove(name);
            } else {
                config.put(name, value);
            }
            return null;
        });
    }
}
