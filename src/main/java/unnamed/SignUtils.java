package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The sign of a request: the MD5 of its sign source, in upper-case hex.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(String source) {
        try {
            return HexUtils.toHexString(MessageDigest.getInstance("MD5")
                    .digest(source.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
