package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The file store of the device id: one file per key in the hidden folder ".adiu" of the shared
 * storage, so that it outlives the app's own data. A file that cannot be read gives null, and a
 * failed write is dropped, as the other stores do.
 */
final class AdiuFileStore {

    private AdiuFileStore() {
    }

    static String read(Context context, String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    static void write(Context context, String key, String value) {
        File file = file(key);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the other stores still hold the id
        }
    }

    private static File file(String key) {
        return new File(new File(Environment.getExternalStorageDirectory(), ".adiu"), key);
    }
}
