/*
 * Blends a keyframe's start and end colours at the given progress, channel by channel; a keyframe
 * without an end colour yields its start colour.
 */
package unnamed;

import java.util.List;

/**
 * A colour between a keyframe's start and end colours, each ARGB channel blended linearly.
 */
public final class AnimatedValueCallback extends ValueCallback<Integer, Integer> {
    public AnimatedValueCallback(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(KeyframeValue keyframe, float progress) {
        int start = (Integer) keyframe.value;
        int end = keyframe.endValue == null ? start : (Integer) keyframe.endValue;
        int color = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int a = (start >> shift) & 0xff;
            int b = (end >> shift) & 0xff;
            // Truncates toward zero: a channel going from 0 to 255 at progress 0.5 gives 127.
            color |= (a + (int) (progress * (b - a))) << shift;
        }
        return color;
    }
}
