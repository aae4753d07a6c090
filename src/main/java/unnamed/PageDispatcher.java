package unnamed;

/**
 * Opens the page a link names.
 */
public interface PageDispatcher {
    boolean dispatch();
}
