package unnamed;

/**
 * The lifecycle events of an activity, as ActivityLifecycleProvider publishes them.
 */
public enum ActivityLifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
