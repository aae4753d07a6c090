/*
 * Returns its fixed value for any keyframe and progress, passing the parent an empty list.
 */
package unnamed;

import java.util.Collections;

/**
 * Always yields the same value.
 */
public final class StaticValueCallback<T> extends ValueCallback<T, T> {
    private final T value;

    public StaticValueCallback(T value) {
        super(Collections.emptyList());
        this.value = value;
    }

    @Override
    public Object getValue(KeyframeValue keyframe, float progress) {
        return value;
    }
}
