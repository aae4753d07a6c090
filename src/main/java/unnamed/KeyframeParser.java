/*
 * Turns a JSON property into a Result holding its keyframes and an initial value, converting each
 * start and end value through the given ValueParser at the given scale. The property counts as
 * animated only when "k" is an array whose first element is an object with "t"; otherwise "k"
 * itself is read as a fixed value.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animatable property {"k": value} or {"k": [{"t": frame, "s": start, "e": end}, ...]}:
 * its keyframes and its initial value (the first keyframe's start, or the fixed value).
 */
public final class KeyframeParser {
    private final JSONObject json;
    private final float scale;
    private final ValueParser valueParser;

    private KeyframeParser(JSONObject json, float scale, ValueParser valueParser) {
        this.json = json;
        this.scale = scale;
        this.valueParser = valueParser;
    }

    public static KeyframeParser newInstance(JSONObject json, float scale, JsonParseContext context, ValueParser valueParser) {
        return new KeyframeParser(json, scale, valueParser);
    }

    public Result parse() {
        List<KeyframeValue<Integer>> keyframes = new ArrayList<>();
        Object k = json.opt("k");
        JSONArray array = k instanceof JSONArray ? (JSONArray) k : null;
        // For example, {"k": [10, 20]} has no object at index 0, so it is treated as a fixed value
        // and passed whole to the value parser.
        if (array != null && array.optJSONObject(0) != null && array.optJSONObject(0).has("t")) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject frame = array.optJSONObject(i);
                // A frame without "s" adds no keyframe.
                if (!frame.has("s")) {
                    continue;
                }
                KeyframeValue<Integer> keyframe = new KeyframeValue<>();
                keyframe.value = valueParser.valueFromObject(frame.opt("s"), scale);
                // Without "e", the keyframe holds still: its end value equals its start.
                keyframe.endValue = frame.has("e") ? valueParser.valueFromObject(frame.opt("e"), scale) : keyframe.value;
                keyframes.add(keyframe);
            }
        }
        // The first keyframe's start is used if there is one. Otherwise "k" is parsed whole, which
        // also covers an animated array whose frames all lacked "s"; if "k" is absent, the initial
        // value is null.
        Object initialValue = !keyframes.isEmpty() ? keyframes.get(0).value : k == null ? null : valueParser.valueFromObject(k, scale);
        return new Result(keyframes, initialValue);
    }

    public static final class Result {
        public final List<KeyframeValue<Integer>> keyframes;
        public final Object initialValue;

        Result(List<KeyframeValue<Integer>> keyframes, Object initialValue) {
            this.keyframes = keyframes;
            this.initialValue = initialValue;
        }
    }
}
