package unnamed;

import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

/**
 * MD5 digest of a file, in lower-case hex; null when the file cannot be read.
 */
public final class FileDigestUtil {
    public static String getDigest(File file) {
        try {
            return Files.asByteSource(file).hash(Hashing.md5()).toString();
        } catch (IOException e) {
            return null;
        }
    }
}
