/*
 * Encodes strings reversibly. encode puts a length byte in front, XORs the UTF-8 bytes and
 * Base64-encodes the result, and decode undoes these steps. Input that fails any step of decoding
 * comes back unchanged.
 */
package unnamed;

/**
 * 字符串编码解码类。
 */

public final class StringCodec {

    private static final int MAGIC = 0xAD5C;

    /**
     * 编码
     */
    public static String encode(String str) {
        if (str == null) {
            return null;
        }

        byte[] bytes = null;
        try {
            bytes = str.getBytes("UTF-8");
        } catch (Exception e) {
            return str;
        }
        byte[] bytesWithSize = new byte[1 + bytes.length];

        int size = bytes.length;
        // Only the low byte of length XOR MAGIC survives the cast: a length of 3 gives 0xAD5F,
        // which is stored as 0x5F.
        int sizeVar = size ^ MAGIC;
        bytesWithSize[0] = (byte) sizeVar;

        // An empty string encodes to the length byte alone.
        if (size != 0) {
            System.arraycopy(bytes, 0, bytesWithSize, 1, size);
            xorBytes(bytesWithSize, size);
        }

        return Base64Codec.encode(bytesWithSize);
    }

    /**
     * 解码
     */
    public static String decode(String str) {
        if (str == null) {
            return null;
        }
        byte[] bytesWithSize = Base64Codec.decode(str);

        if (bytesWithSize == null) {
            return str;
        }
        int size = bytesWithSize.length;
        if (size == 0) {
            return str;
        }
        size--;

        // A string whose leading byte does not match the length computed from its payload is
        // treated as not encoded and returned as given.
        if (bytesWithSize[0] != (byte) (size ^ MAGIC)) {
            return str;
        }

        if (size != 0) {
            xorBytes(bytesWithSize, size);
        }

        try {
            String decodeStr = new String(bytesWithSize, 1, size, "UTF-8");
            return decodeStr;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * XORs each byte from index 1 through size with two constants in turn, leaving the length byte
     * untouched. Because XOR undoes itself, the same call scrambles the bytes in encode and
     * restores them in decode.
     */
    private static void xorBytes(byte[] bytesWithSize, int size) {
        if (bytesWithSize == null) {
            return;
        }
        if (size < 0) {
            return;
        }
        // The array must hold at least size + 1 bytes so that index size is in range; otherwise
        // nothing is changed.
        if (1 > bytesWithSize.length - size) {
            return;
        }
        boolean flag=true;
        for (int i = 1; i < size + 1; i++) {
            bytesWithSize[i] ^= flag ? 22535 : 33457;
            flag = !flag;
        }
    }
}
