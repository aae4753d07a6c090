package unnamed;

import android.content.res.Resources;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A JSON resource, parsed from a JSON object or read from a stream (null when the stream holds no
 * JSON object).
 */
public class JsonParseContext {
    public static final Parser parser = new Parser();
    public final JSONObject json;

    JsonParseContext(JSONObject json) {
        this.json = json;
    }

    public static final class Parser {
        public JsonParseContext parse(Resources resources, JSONObject json) {
            return new JsonParseContext(json);
        }

        public JsonParseContext parse(Resources resources, InputStream stream) {
            try (InputStream in = stream) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    text.write(buffer, 0, n);
                }
                return parse(resources, new JSONObject(new String(text.toByteArray(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                return null;
            }
        }
    }
}
