package unnamed;

/**
 * Paired with a PresenterLifecycleObserver through its type parameter.
 */
public interface LifecycleView<P extends PresenterLifecycleObserver> {

    boolean isViewAttached();

    na getLifecycle();

}
