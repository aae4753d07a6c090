/*
 * Share request identified by a fixed key, with a package-visible count and a validity flag
 * starting false.
 */
package unnamed;

public final class ShareRequest {

    public final String key;

    public ShareRequest(String key) {
        this.key = key;
    }

    int count;

    boolean valid;

    {
        valid = false;
    }
}
