package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the builders hand it out: URL, headers, parameters, timeout and retries.
 */
public class RequestTask {
    String url;
    final Map<String, String> headers = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    int timeout;
    int retryTimes;

    public void setUrl(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    /** A null map adds nothing. */
    public void addParams(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }
}
