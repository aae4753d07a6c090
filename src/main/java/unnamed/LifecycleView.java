/*
 * View side of a presenter pairing, exposing attachment state and a Lifecycle for observers.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

public interface LifecycleView<P extends PresenterLifecycleObserver> {

    boolean isViewAttached();

    Lifecycle getLifecycle();

}
