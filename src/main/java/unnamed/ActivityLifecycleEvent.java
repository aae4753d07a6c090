package unnamed;

/**
 * An activity's lifecycle events as ActivityLifecycleProvider publishes them.
 */
public enum ActivityLifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
