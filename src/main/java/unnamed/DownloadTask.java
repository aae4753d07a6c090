/*
 * Wraps one download request: its URL, target path, optional listener, and a DownloadCallback that
 * the download utility drives. It also holds a cancelable handle for the running transfer. The
 * callback reports success or failure to the listener and cancels the stored handle once the
 * transfer ends or is cancelled. The handle must be assigned after the download starts, because
 * every callback path checks it for null and skips cancelling without it.
 */
package unnamed;

import com.autonavi.common.Callback;
import com.autonavi.minimap.drive.tools.DownloadCallback;

import java.io.File;

public final class DownloadTask {

    String url;
    public String savePath;
    public DownloadTaskListener listener;

    public Callback.Cancelable cancelable;
    DownloadCallback<File> callback = new DownloadCallback<File>() {

        @Override
        public final void onStart() {
        }

        @Override
        public final void onLoading(long total, long current) {
        }

        @Override
        public final void onCancelled() {
        }

        @Override
        public final String getSavePath() {
            // The field is read on each call, so a savePath changed before the download asks for
            // it is the one used.
            return savePath;
        }

        @Override
        public final void callback(File t) {
            if (listener != null) {
                listener.onSuccess();
            }
            if (cancelable != null) {
                cancelable.cancel();
            }
        }

        @Override
        public final void error(Throwable ex, boolean isOnCallback) {
            // On failure the handle is cancelled first and the listener told after, the reverse of
            // the order on the success path.
            if (cancelable != null) {
                cancelable.cancel();
            }
            if (listener != null) {
                listener.onFailure();
            }
        }

        @Override
        public final void cancel() {
            if (cancelable != null) {
                cancelable.cancel();
            }
        }
    };

    public DownloadTask(String url, String savePath, DownloadTaskListener downloadTaskListener) {
        this.url = url;
        this.savePath = savePath;
        this.listener = downloadTaskListener;
    }

    /**
     * Receives the outcome; without a listener the outcome is silently ignored.
     */
    public interface DownloadTaskListener {
        void onSuccess();

        void onFailure();
    }

}
