package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;

import java.util.Map;
import java.util.TreeMap;

/**
 * URLs of the host's servers. A host is named by a key, whose address is the string resource of
 * the same name.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static String buildUrl(String host, String url) {
        Context context = AMapAppGlobal.getApplication();
        String base = context.getString(context.getResources().getIdentifier(host, "string", context.getPackageName()));
        if (base.endsWith("/") && url.startsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + url;
    }

    /**
     * For a URL ("scheme://..."), the URL with the parameters appended as its query, in key
     * order. Otherwise the text is a comma-separated list of keys, and the result is their
     * values joined in that order (the source of a sign); empty text gives "".
     */
    public static String appendParams(String text, Map<String, Object> params) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (text.contains("://")) {
            out.append(text);
            char separator = text.contains("?") ? '&' : '?';
            for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
                out.append(separator).append(Uri.encode(entry.getKey())).append('=')
                        .append(Uri.encode(String.valueOf(entry.getValue())));
                separator = '&';
            }
            return out.toString();
        }
        for (String key : text.split(",")) {
            Object value = params.get(key.trim());
            if (value != null) {
                out.append(value);
            }
        }
        return out.toString();
    }
}
