package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The parts of a request as RequestBuilder collects them, and the signature over them.
 */
final class RequestArgs {
    final boolean secure;
    String url;
    int mode;
    final Map<String, String> headers = new LinkedHashMap<>();
    boolean compressed;
    boolean rawParams;
    final Map<String, String> customParams = new HashMap<>();
    boolean async;
    List<String> signKeys;
    final Map<String, String> commonParams = new HashMap<>();

    RequestArgs(boolean secure) {
        this.secure = secure;
    }

    String getURL() {
        return url;
    }

    /**
     * The _yy_sign value: RequestSigner's canonical form of a POST whose body is params and whose
     * signed ("XP-") headers are the _yy_ headers (but _yy_sign) and the signed common params
     * (those named in signKeyList, all when it is empty), signed by RequestSigner.signContent.
     */
    static String sign(List<String> signKeyList, JSONObject headers, Map<String, String> commonParams,
            String params, String url) {
        Headers.Builder signed = new Headers.Builder();
        for (Iterator<String> it = headers.keys(); it.hasNext(); ) {
            String name = it.next();
            if (name.startsWith("_yy_") && !"_yy_sign".equals(name)) {
                signed.addUnsafeNonAscii("XP-" + name, headers.optString(name));
            }
        }
        List<String> keys = signKeyList.isEmpty() ? new ArrayList<>(commonParams.keySet()) : signKeyList;
        for (String key : keys) {
            String value = commonParams.get(key);
            if (value != null) {
                signed.addUnsafeNonAscii("XP-" + key, value);
            }
        }
        RequestBody body = RequestBody.create(null, params == null ? "" : params);
        String canonical = RequestSigner.buildCanonicalRequest("POST", url == null ? null : HttpUrl.parse(url),
                signed.build(), body);
        return RequestSigner.signContent(canonical);
    }
}
