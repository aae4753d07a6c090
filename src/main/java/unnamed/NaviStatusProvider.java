package unnamed;

/**
 * Provides navigation status information.
 */
public interface NaviStatusProvider {
    /**
     * Maps a launch mode to a page name; implementations decide which modes apply.
     */
    String getPageName(int launchMode);

    boolean isReady();
}
