/*
 * The backend stand-in's voice pack paths: a voice file is uploaded to it and kept, then served
 * back as a raw file for the app to download.
 *   POST /voice/file?code=C  (body: the file) -> {"code": C, "size": n}
 *   GET  /voice/file?code=C  -> the file's bytes, or HTTP 404
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class VoiceRoutes {
    private VoiceRoutes() {
    }

    static void install(BackendServer backend) {
        backend.route("POST", "/voice/file", request -> {
            String code = request.query.get("code");
            backend.store.put("voice:" + code, request.body);
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("code", code);
            kept.put("size", request.body.length);
            return kept;
        });
        backend.route("GET", "/voice/file", request -> {
            Object file = backend.store.get("voice:" + request.query.get("code"));
            if (file == null) { // as a file server, HTTP 404 for a file it lacks
                request.status = 404;
                return ("no voice file " + request.query.get("code")).getBytes(StandardCharsets.UTF_8);
            }
            return file;
        });
    }
}
