package unnamed;

import android.graphics.Color;

import org.json.JSONArray;

/**
 * Reads a colour from a JSON array [r, g, b, a], channels in 0..1 or in 0..255.
 */
public final class ValueParser {
    public static final ValueParser INSTANCE = new ValueParser();

    public Integer valueFromObject(Object json, float scale) {
        JSONArray array = (JSONArray) json;
        if (array.length() != 4) {
            return Color.BLACK;
        }
        double r = array.optDouble(0), g = array.optDouble(1), b = array.optDouble(2), a = array.optDouble(3);
        double factor = r <= 1 && g <= 1 && b <= 1 && a <= 1 ? 255 : 1;
        return Color.argb((int) (a * factor), (int) (r * factor), (int) (g * factor), (int) (b * factor));
    }
}
