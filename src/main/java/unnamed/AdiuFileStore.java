package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The file store of the device id: one file per key in the hidden folder ".adiu" of the shared
 * storage, so that it outlives the app's own data, read and written through FileUtils. A file
 * that cannot be read gives an empty string, and a failed write is dropped, as the other stores do.
 */
final class AdiuFileStore {

    private AdiuFileStore() {
    }

    static String read(Context context, String key) {
        return FileUtils.readFile(file(key).getPath());
    }

    static void write(Context context, String key, String value) {
        File file = file(key);
        file.getParentFile().mkdirs();
        FileUtils.writeToFile(file, value, false);
    }

    private static File file(String key) {
        return new File(new File(Environment.getExternalStorageDirectory(), ".adiu"), key);
    }
}
