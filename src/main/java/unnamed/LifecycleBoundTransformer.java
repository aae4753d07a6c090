package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends the stream it is applied to when the given lifecycle signal emits.
 */
public class LifecycleBoundTransformer<T> implements ObservableTransformer<T, T> {

    private final Observable<?> stop;

    LifecycleBoundTransformer(Observable<?> stop) {
        this.stop = stop;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(stop);
    }
}
