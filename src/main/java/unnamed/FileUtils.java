/*
 * File helpers for choosing an app directory, writing a string to a file and reading a file back
 * as one string. getAppDirectory prefers a folder on external storage and falls back to the parent
 * of the app's internal files directory. The writer and reader absorb errors by logging or by
 * returning an empty string, so callers cannot tell a failure from empty content.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import timber.log.Timber;

public class FileUtils {
    /**
     * 得到App文件目录
     */
    public static File getAppDirectory(Context context) {
        File directory;
        File baseDirectory = Environment.getExternalStorageDirectory();
        // The external folder is used if it already exists or if mkdirs succeeds; otherwise the
        // internal fallback is returned, so the result can differ between calls.
        if (baseDirectory != null && baseDirectory.exists()) {
            directory = new File(baseDirectory, "youpeng");
            if (directory.exists()) {
                return directory;
            }

            if (directory.mkdirs()) {
                return directory;
            }
        }

        // The parent of getFilesDir is the app's private data directory.
        return context.getFilesDir().getParentFile();
    }

    public static void writeToFile(@NonNull File file, String value, boolean append) {
        Timber.tag("FileUtil").d(FileUtils.class.getSimpleName(), "write content:" + value + " to " + file.getAbsolutePath());
        // A directory target is skipped without logging an error. FileWriter creates a missing
        // file, but a missing parent directory makes it throw, and that exception is logged.
        if (file.isDirectory()) {
            return;
        }

        FileWriter writer = null;
        try {
            writer = new FileWriter(file, append);
            writer.write(value);
            writer.flush();
        } catch (Exception e) {
            Timber.tag("FileUtil").d(e.toString());
        } finally {
            IoUtils.closeQuietly(writer);
        }

    }

    /**
     * Read the content of the file and return it as a String (lines joined without separators).
     * Returns an empty string on error.
     */
    public static String readFile(String fileName) {
        // Line terminators are dropped, so "a\nb" reads back as "ab". The platform default charset
        // is used. A null or empty name, a missing file or any IOException gives "".
        if (!TextUtils.isEmpty(fileName)) {
            try {
                FileInputStream fileStream = new FileInputStream(fileName);
                Throwable streamError = null;
                try {
                    // Closing the reader also closes fileStream, so the outer close that follows
                    // repeats it, which FileInputStream allows.
                    BufferedReader in = new BufferedReader(new InputStreamReader(fileStream));
                    Throwable readerError = null;
                    try {
                        StringBuilder content = new StringBuilder();
                        for (String line; (line = in.readLine()) != null;) {
                            content.append(line);
                        }
                        return content.toString();
                    } catch (Throwable e) {
                        readerError = e;
                        throw e;
                    } finally {
                        if (readerError != null) {
                            try {
                                in.close();
                            } catch (Throwable e) {
                                readerError.addSuppressed(e);
                            }
                        } else {
                            in.close();
                        }

                    }
                } catch (Throwable e) {
                    streamError = e;
                    throw e;
                } finally {
                    if (streamError != null) {
                        try {
                            fileStream.close();
                        } catch (Throwable e) {
                            streamError.addSuppressed(e);
                        }
                    } else {
                        fileStream.close();
                    }

                }
            } catch (IOException ignored) {
            }
        }

        return "";
    }

}
