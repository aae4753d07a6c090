package unnamed;

import java.util.Map;

/**
 * A request that sends its body as given, with the custom and common parameters on the URL.
 */
public class RawPostRequest extends PayloadRequest {

    public RawPostRequest(String url, Map<String, String> customParams, Map<String, String> commonParams) {
        setUrl(url);
        addParams(customParams);
        addParams(commonParams);
    }
}
