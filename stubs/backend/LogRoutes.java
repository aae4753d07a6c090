/*
 * The log-upload paths of the backend stand-in: the storage token (POST /biz/v5/aliyun/token, an
 * STS key id, secret and security token per call), the object storage that the app's OSS endpoint
 * setting points here (an OSS PutObject to a bound domain: PUT /KEY, taken with a token handed out
 * here and answered as OSS answers, 200 with an ETag), the crash-log record (POST
 * /app/crash_log) and the crash reporter's uploads to bugly_server_url (POST /bugly). It keeps
 * each token, each object's bytes under its key, each record and each upload's bytes.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.ByteString;

public final class LogRoutes {

    /** access key id -> security token */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** object key -> the object's bytes */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public final List<Map<String, String>> crashLogs = new CopyOnWriteArrayList<>();
    public final List<byte[]> crashReports = new CopyOnWriteArrayList<>();

    static void install(BackendServer backend) {
        LogRoutes routes = new LogRoutes();
        backend.store.put("logs", routes);
        backend.route("POST", "/biz/v5/aliyun/token", routes::ossToken)
                .route("PUT", "*", routes::putObject)
                .route("POST", "/app/crash_log", routes::crashLog)
                .route("POST", "/bugly", routes::crashReport);
    }

    private Object ossToken(BackendServer.Request request) {
        String id = "STS." + UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString();
        tokens.put(id, token);
        Map<String, String> data = new HashMap<>();
        data.put("access_key_id", id);
        data.put("access_key_secret", UUID.randomUUID().toString());
        data.put("security_token", token);
        return data;
    }

    private Object putObject(BackendServer.Request request) {
        String auth = String.valueOf(request.headers.get("authorization")); // "OSS id:signature"
        int colon = auth.lastIndexOf(':');
        String token = auth.startsWith("OSS ") && colon > 4 ? tokens.get(auth.substring(4, colon)) : null;
        if (token == null || !token.equals(request.headers.get("x-oss-security-token"))) {
            request.status = 403;
            BackendServer.log("OSS PUT " + request.path + " refused: no token handed out here");
            return "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8);
        }
        objects.put(request.path.substring(1), request.body);
        request.replyHeaders.put("ETag", "\"" + ByteString.of(request.body).md5().hex().toUpperCase() + "\"");
        BackendServer.log("OSS object kept: " + request.path + " (" + request.body.length + " bytes)");
        return new byte[0];
    }

    private Object crashLog(BackendServer.Request request) {
        Map<String, String> record = request.fields();
        crashLogs.add(record);
        BackendServer.log("crash log kept: " + record.get("filePath"));
        return null;
    }

    private Object crashReport(BackendServer.Request request) {
        crashReports.add(request.body);
        return null;
    }
}
