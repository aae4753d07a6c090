/*
 * Converts bytes to uppercase hex, two characters per byte, e.g. {0x0a, -1} gives "0AFF".
 */
package unnamed;

public class HexUtils {
    public static String toHexString(byte[] bytes) {
        StringBuffer buffer = new StringBuffer(bytes.length);

        for(byte b : bytes) {
            String hex = Integer.toHexString(b & 255);
            if (hex.length() < 2) {
                buffer.append(0);
            }

            buffer.append(hex.toUpperCase());
        }

        return buffer.toString();
    }
}
