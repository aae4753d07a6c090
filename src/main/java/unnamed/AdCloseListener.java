package unnamed;

/**
 * Told when an ad is done: ended, skipped or clicked.
 */
public interface AdCloseListener {
    void onClose();
}
