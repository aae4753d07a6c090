/*
 * Joins name and value pairs into one form-encoded string, each name and value escaped by
 * URLEncoder in the given charset.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Form encoding of name and value pairs: "a=1&b=x+y".
 */
public final class ParamEncoder {

    private ParamEncoder() {
    }

    public static String encode(List<ParamPair> pairs, String charset) throws UnsupportedEncodingException {
        StringBuilder out = new StringBuilder();
        for (ParamPair pair : pairs) {
            // The separator goes only between pairs, so an empty list yields an empty string.
            if (out.length() > 0) {
                out.append('&');
            }
            // A null value encodes as an empty value, so name a with value null gives "a=".
            out.append(URLEncoder.encode(pair.name, charset)).append('=')
                    .append(pair.value == null ? "" : URLEncoder.encode(pair.value, charset));
        }
        return out.toString();
    }
}
