/*
 * Presenter contract whose begin and end run on the ON_CREATE and ON_DESTROY events once it is
 * added as a lifecycle observer.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

public interface PresenterLifecycleObserver<V extends LifecycleView> {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void begin();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void end();
}
