package unnamed;

/**
 * The lifecycle events of a fragment, as FragmentLifecycleProvider publishes them.
 */
public enum FragmentLifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY
}
