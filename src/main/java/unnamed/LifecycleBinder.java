package unnamed;

import io.reactivex.Observable;

/**
 * Binds streams to a lifecycle: they end when the lifecycle reaches the given event.
 */
public final class LifecycleBinder {

    private LifecycleBinder() {
    }

    public static <T, R> LifecycleBoundTransformer<T> bindUntilEvent(Observable<R> lifecycle, final R event) {
        return new LifecycleBoundTransformer<>(lifecycle.filter(current -> current.equals(event)));
    }
}
