package unnamed;

/**
 * Implemented by activities that react when the embedding app reports them shown.
 */
public interface ActivityShowHandler {
    void onActivityShow();
}
