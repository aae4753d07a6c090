/*
 * The backend stand-in's voice pack paths: a voice file is uploaded to it and kept, then served
 * back as a raw file for the app to download.
 *   POST /voice/file?code=C  (body: the file) -> {"code": C, "size": n}
 *   GET  /voice/file?code=C  -> the file's bytes, or code 404
 */
package backend;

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
            if (file == null) {
                throw new BackendServer.ApiError(404, "no voice file " + request.query.get("code"));
            }
            return file;
        });
    }
}
