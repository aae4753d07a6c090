package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * A request whose parameters travel on the URL: as maps, or as a ready query string appended to
 * the URL. The cache flag tells whether its answer may be cached.
 */
public class UrlParamRequest extends PayloadRequest {
    final boolean cacheEnabled;

    public UrlParamRequest(String url, Map<String, String> customParams, Map<String, String> commonParams,
            boolean cacheEnabled) {
        setUrl(url);
        addParams(customParams);
        addParams(commonParams);
        this.cacheEnabled = cacheEnabled;
    }

    public UrlParamRequest(String url, String query, Map<String, String> commonParams, boolean cacheEnabled) {
        setUrl(TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query);
        addParams(commonParams);
        this.cacheEnabled = cacheEnabled;
    }
}
