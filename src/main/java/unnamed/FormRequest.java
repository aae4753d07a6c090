package unnamed;

import java.util.Map;

/**
 * A form request: the custom and common parameters as its fields, sent by POST or GET in the
 * given format.
 */
public class FormRequest extends RequestTask {
    final boolean post;
    String format;

    public FormRequest(String url, Map<String, String> customParams, Map<String, String> commonParams, boolean post) {
        setUrl(url);
        addParams(customParams);
        addParams(commonParams);
        this.post = post;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
