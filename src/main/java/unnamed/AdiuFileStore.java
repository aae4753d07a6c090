package unnamed;

import android.content.Context;
import android.os.Environment;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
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
        try {
            return Files.asCharSource(file, StandardCharsets.UTF_8).read();
        } catch (IOException e) {
            return null;
        }
    }

    static void write(Context context, String key, String value) {
        File file = file(key);
        file.getParentFile().mkdirs();
        try {
            Files.asCharSink(file, StandardCharsets.UTF_8).write(value);
        } catch (IOException e) {
            // the other stores still hold the id
        }
    }

    private static File file(String key) {
        return new File(new File(Environment.getExternalStorageDirectory(), ".adiu"), key);
    }
}
