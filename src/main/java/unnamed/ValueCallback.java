package unnamed;

import java.util.List;

/**
 * Yields a value of type A from keyframes of type K.
 */
public abstract class ValueCallback<K, A> extends ValueInterpolator {
    ValueCallback(List keyframes) {
        super(keyframes);
    }
}
