/*
 * Stand-in for the app's backend server, which is not part of this project. A small HTTP server
 * on 127.0.0.1 that keeps what it is sent and answers the paths the app calls in the envelope
 * the app parses: {"code":200,"msg":"ok","desc":null,"data":...}. Each area of the app installs
 * its paths with route(...); install(...) below lists them.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    public static final int CODE_SUCCESS = 200;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Answers one path; returns the envelope's data, or throws ApiError for another code. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failure answered inside the envelope with the given code and message. */
    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;
        /** The HTTP status and headers of a raw answer (a handler that returns byte[]). */
        public int status = 200;
        public final Map<String, String> replyHeaders = new LinkedHashMap<>();
        private final JsonObject json;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.json = parseObject(text());
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        public JsonObject json() {
            return json;
        }

        /** The body's JSON fields, each as a string. */
        public Map<String, String> fields() {
            Map<String, String> fields = new LinkedHashMap<>();
            json.entrySet().forEach(entry -> fields.put(entry.getKey(), entry.getValue().getAsString()));
            return fields;
        }

        private static JsonObject parseObject(String text) {
            try {
                JsonElement element = JsonParser.parseString(text);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String param(String name) {
            JsonElement value = json().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
            return query.get(name);
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** What the server was sent and keeps, shared by all routes. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();
    private HttpServer server;

    /** A server with every area's paths installed. */
    public static BackendServer create() {
        BackendServer backend = new BackendServer();
        install(backend);
        return backend;
    }

    /** Each area of the app adds its paths here. */
    static void install(BackendServer backend) {
        AccountRoutes.install(backend);
        ConfigRoutes.install(backend);
        VoiceRoutes.install(backend);
        DeviceRoutes.install(backend);
        LogRoutes.install(backend);
        AnalyticsRoutes.install(backend);
    }

    public BackendServer route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
        return this;
    }

    public synchronized BackendServer start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", this::serve);
            server.start();
            log("listening on http://127.0.0.1:" + port + "/");
        }
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void log(String message) {
        System.out.println("[backend] " + message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        Request request = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                headers, exchange.getRequestBody().readAllBytes());
        Handler handler = routes.get(method + " " + path);
        if (handler == null) handler = routes.get(method + " *"); // a path route that takes any path
        int status = 200;
        JsonObject envelope = new JsonObject();
        if (handler == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such path: " + method + " " + path);
        } else {
            try {
                Object data = handler.handle(request);
                if (data instanceof byte[]) { // a raw file, not an envelope
                    request.replyHeaders.forEach(exchange.getResponseHeaders()::set);
                    exchange.sendResponseHeaders(request.status, ((byte[]) data).length);
                    try (OutputStream os = exchange.getResponseBody()) { os.write((byte[]) data); }
                    return;
                }
                envelope.addProperty("code", CODE_SUCCESS);
                envelope.addProperty("msg", "ok");
                envelope.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            } catch (ApiError error) {
                envelope.addProperty("code", error.code);
                envelope.addProperty("msg", error.getMessage());
            } catch (RuntimeException error) {
                status = 500;
                envelope.addProperty("code", 500);
                envelope.addProperty("msg", String.valueOf(error));
            }
        }
        log(method + " " + path + " -> " + envelope.get("code"));
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Runs the server alone: java backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        create().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }
}
