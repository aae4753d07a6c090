package unnamed;

/**
 * Receives one result of an asynchronous call (the config loader delivers on the main thread).
 */
public interface Callback2<T> {
    void onResult(T result);
}
