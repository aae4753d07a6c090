package unnamed;

/**
 * The result of one pay request: WeChat's error code (0 paid), its message and the return key.
 */
public interface PayCallback {
    void onFinish(int retCode, String message, String key);
}
