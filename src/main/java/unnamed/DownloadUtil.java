/*
 * Downloads a URL on a new thread into a ".part" file beside the callback's save path, then
 * renames that file onto the save path, so the save path only receives a complete body. Every
 * callback call is posted through one main-looper Handler, which keeps them in order: onStart,
 * then onLoading per chunk, then callback, error or onCancelled. The returned Cancelable only sets
 * a flag that the download loop reads between chunks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.autonavi.common.Callback;
import com.autonavi.minimap.drive.tools.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads a file over HTTP to the callback's save path on a background thread. The callback
 * hears of progress and the outcome on the main thread.
 */
public final class DownloadUtil {
    public static Callback.Cancelable download(final DownloadCallback<File> callback, final String url) {
        // Atomic because cancel runs on the caller's thread while the download thread reads the
        // flag.
        final AtomicBoolean cancelled = new AtomicBoolean();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File target = new File(callback.getSavePath());
                File part = new File(target.getPath() + ".part");
                main.post(callback::onStart);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Any status but 200 goes to the error path, including redirects and 206
                    // partial responses.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    // This is -1 when the server sends no length, and it is passed to onLoading
                    // unchanged as the total.
                    final long total = connection.getContentLengthLong();
                    target.getParentFile().mkdirs();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            // The flag is checked after a read but before the write, so a cancel
                            // takes effect at the next chunk and that chunk is dropped.
                            if (cancelled.get()) {
                                part.delete();
                                main.post(callback::onCancelled);
                                return;
                            }
                            out.write(buffer, 0, n);
                            done += n;
                            // The lambda needs a final copy to capture this chunk's running count;
                            // for example, after two full reads it is 16384.
                            final long current = done;
                            main.post(() -> callback.onLoading(total, current));
                        }
                    }
                    // The rename comes after try-with-resources has closed the part file.
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    main.post(() -> callback.callback(target));
                } catch (final IOException e) {
                    // This also runs when the rename fails, so the finished part file is removed.
                    part.delete();
                    main.post(() -> callback.error(e, false));
                }
            }
        }, "DownloadUtil").start();
        return new Callback.Cancelable() {
            @Override
            public void cancel() {
                // This only sets the flag; the thread stops at its next chunk, not at once.
                cancelled.set(true);
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        };
    }
}
