package unnamed;

/**
 * Told the result of a share and how many shares are left.
 */
public interface ShareResultListener {
    void onShareResult(int leftCount, int resultCode);
}
