package unnamed;

/**
 * Receives one result of an asynchronous call (the config loader delivers on the main thread).
 */
public interface ConfigCallback<T> {
    void onResult(T result);
}
