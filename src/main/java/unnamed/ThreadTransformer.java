package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Runs the request on the io scheduler and hands its results to the main thread.
 */
public class ThreadTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                .observeOn(SchedulerProvider.getInstance().mainScheduler());
    }
}
