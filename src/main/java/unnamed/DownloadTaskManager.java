package unnamed;

/**
 * Process-wide holder of the single current download; a call to startDownload while the current
 * task's download still runs is dropped.
 */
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
        // Only start a new download when no running one is attached to the task
        if (!(DownloadTaskManager.currentTask != null && DownloadTaskManager.currentTask.cancelable != null && !DownloadTaskManager.currentTask.cancelable.isCancelled())) {
            currentTask = new DownloadTask(url, path, downloadTaskListener);
            currentTask.cancelable = DownloadUtil.download(currentTask.callback, currentTask.url);
        }
    }
}
