package unnamed;

import android.arch.lifecycle.OnLifecycleEvent;

public interface PresenterLifecycleObserver<V extends LifecycleView> {

    /**
     * begin follows the lifecycle's ON_CREATE event, end its ON_DESTROY.
     */
    @OnLifecycleEvent(na.a.ON_CREATE)
    void begin();

    @OnLifecycleEvent(na.a.ON_DESTROY)
    void end();
}
