package unnamed;

import java.util.List;

/**
 * A value that is fixed (no keyframes) or driven by keyframes, and the callback that yields it.
 */
public abstract class AnimatableValue<V, O> {
    final List<KeyframeValue<V>> keyframes;
    final V initialValue;

    AnimatableValue(List<KeyframeValue<V>> keyframes, V initialValue) {
        this.keyframes = keyframes;
        this.initialValue = initialValue;
    }

    public boolean hasKeyframes() {
        return !keyframes.isEmpty();
    }

    public abstract ValueCallback<V, O> createValueCallback();
}
