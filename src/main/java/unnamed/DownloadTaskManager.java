/*
 * Lazily creates one shared manager under a class lock and keeps the latest DownloadTask in a
 * static field, replacing it on each startDownload call.
 */
package unnamed;

public final class DownloadTaskManager {

    private static DownloadTaskManager instance = null;
    private static DownloadTask currentTask = null;

    private DownloadTaskManager() {
    }

    public static synchronized DownloadTaskManager getInstance() {
        if (instance == null) {
            instance = new DownloadTaskManager();
        }

        return instance;
    }

    public final synchronized void startDownload(String url, String path, DownloadTask.DownloadTaskListener downloadTaskListener) {
        currentTask = new DownloadTask(url, path, downloadTaskListener);
        // Only start a new download when no running one is attached to the task
        if (!(DownloadTaskManager.currentTask.cancelable != null && !DownloadTaskManager.currentTask.cancelable.isCancelled())) {
            // The handle is kept on the task so its callback can cancel it when the transfer ends.
            currentTask.cancelable = DownloadUtil.download(currentTask.callback, currentTask.url);
        }
    }
}
