package unnamed;

/**
 * Receives a parsed JSON resource.
 */
public interface ResultCallback {
    void onResult(JsonParseContext result);
}
