/*
 * Holds an integer color value that may be animated by keyframes. The factory parses the keyframes
 * and initial value from JSON with the shared ValueParser. createValueCallback returns a static
 * callback holding the initial value when there are no keyframes, otherwise an animated callback
 * over the keyframes.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class AnimatableColorValue extends AnimatableValue<Integer, Integer> {
   private AnimatableColorValue(List<KeyframeValue<Integer>> keyframes, Integer initialValue) {
      super(keyframes, initialValue);
   }

   @Override
   public final ValueCallback<Integer, Integer> createValueCallback() {
      return !this.hasKeyframes()?new StaticValueCallback<>(this.initialValue):new AnimatedValueCallback(this.keyframes);
   }

   @Override
   public final String toString() {
      return "AnimatableColorValue{initialValue=" + this.initialValue + "}";
   }

   public static final class Factory {
      public static AnimatableColorValue parse(JSONObject json, JsonParseContext jsonParseContext) {
         KeyframeParser.Result result = KeyframeParser.newInstance(json, 1.0F, jsonParseContext, ValueParser.INSTANCE).parse();
         // The parsed initial value is cast to Integer to fit the color type.
         return new AnimatableColorValue(result.keyframes, (Integer)result.initialValue);
      }
   }
}
