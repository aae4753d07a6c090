package unnamed;

import android.content.res.Resources;

import com.google.common.io.ByteStreams;

import org.json.JSONException;
import org.json.JSONObject;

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
                return parse(resources, new JSONObject(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                return null;
            }
        }
    }
}
