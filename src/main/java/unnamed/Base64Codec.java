package unnamed;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line.
 */
final class Base64Codec {

    private Base64Codec() {
    }

    static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Null when the text is not Base64. */
    static byte[] decode(String text) {
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
