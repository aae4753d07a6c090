package unnamed;

import java.util.Map;

/**
 * A GET request with the custom and common parameters.
 */
public class CommonGetRequest extends RequestTask {

    public CommonGetRequest(String url, Map<String, String> customParams, Map<String, String> commonParams) {
        setUrl(url);
        addParams(customParams);
        addParams(commonParams);
    }
}
