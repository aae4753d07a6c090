/*
 * Entry point for offline drive-voice lookup and shutdown, built on OfflineTaskCache and
 * OfflineVoiceDbHelper. findValidTask scans the cache's in-memory task list, but only once the
 * cache reports itself initialized. With no usable match it asks the database helper for a pack
 * joined from the download and voice tables. destroy drops the cached storage path and, again only
 * for an initialized cache, walks the task list in a background task through AsyncTaskUtils. This
 * singleton and the cache singleton each guard their creation with their own ReentrantLock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 驾车离线实体SDK
 *
 */
public final class DriveOfflineSdk {
    /** 单例对象. */
    private static volatile DriveOfflineSdk instance;

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private DriveOfflineSdk() {
    }

    /**
     * get Singleton Object.
     */
    public static DriveOfflineSdk getInstance() {

        // Creation is guarded by a ReentrantLock rather than double-checked locking, so every call
        // takes the lock, even after the instance exists.
        lock.lock();
        try {
            if (instance == null) {
                instance = new DriveOfflineSdk();
            }
            return instance;
        } finally {
            lock.unlock();
        }

    }

    /**
     * 重置存储路径, 并在后台遍历下载任务.
     */
    public static void destroy() {
        DriveLog.log("DriveOfflineSDK", "destroy start");
        // Dropping the path helper makes the next DriveFilePathHelper.getInstance read the
        // drive-voice path from StoragePathManager again.
        DriveFilePathHelper.reset();
        DriveOfflineSdk.getInstance();
        // With an uninitialized cache, destroy ends after resetting the path helper and no
        // background task is started.
        if (OfflineTaskCache.getInstance().isInitialized()) {
            AsyncTaskUtils.runTask(new AsyncTaskUtils.AsyncTaskCallback<Void>() {
                @Override
                protected Void doBackground() throws Exception {
                    CopyOnWriteArrayList<VoicePack> taskList = getTaskList();
                    // The list is copy-on-write, so iterating it here does not fail while other
                    // threads add or remove tasks; null entries are skipped.
                    if (taskList != null && taskList.size() > 0) {
                        for (VoicePack taskItem : taskList) {
                            if (taskItem == null) {
                                continue;
                            }
                            int state = taskItem.getDataType();
                            if (state == 1 || state == 2) {
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    private static final Object syncObject = new Object();

    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * 查找有效的语音: 先在已初始化的任务缓存中查找状态为4或64且文件存在的任务, 否则从数据库中查找.
     */
    public static VoicePack findValidTask(String code) {
        // Null or empty codes return null before either the cache or the database is touched.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        if (OfflineTaskCache.getInstance().isInitialized()) {
            OfflineTaskCache.getInstance();
            CopyOnWriteArrayList<VoicePack> taskList = OfflineTaskCache.getTaskList();
            if (taskList != null && taskList.size() > 0) {
                for (VoicePack task : taskList) {
                    // Codes match case-insensitively, so a task coded "ABC" matches a lookup for
                    // "abc".
                    if (task != null && code.equalsIgnoreCase(task.info.voiceCode)) {
                        int state = task.getDataType();
                        // Only data types 4 and 64 are accepted from the cache. A task in any
                        // other state is skipped, and the scan goes on to later entries with the
                        // same code.
                        if (state != 4 && state != 64) {
                            continue;
                        }
                        final String destPath = task.getPath();
                        boolean fileExist = false;
                        // A task counts only if its path is non-empty and names an existing
                        // regular file; a missing file, or a directory at that path, fails the
                        // check.
                        if (!TextUtils.isEmpty(destPath)) {
                            final File destFile = new File(destPath);
                            fileExist = destFile.exists() && destFile.isFile();
                            if (fileExist) {
                                boolean checkResult = false;
                                final String md5 = null;
                                if (!TextUtils.isEmpty(md5)) {
                                    String calDigest = DriveUtils.getFileDigest(destFile);
                                    checkResult = md5.equalsIgnoreCase(calDigest);
                                } else {
                                    checkResult = true;
                                }
                                fileExist = checkResult;
                            }
                        }
                        // The first accepted task wins. If none qualifies, the lookup falls
                        // through to the database even when the cache is initialized.
                        if (fileExist) { //文件存在，完成
                            return task;
                        }
                    }
                }
            }
        }
        // Any throwable from the database helper, including one thrown while it is created, is
        // swallowed and reported as no voice found.
        try {
            return OfflineVoiceDbHelper.getInstance().getVoiceWithDownload(code);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Returns the cache's static list itself, so callers see later changes. getInstance is called
     * for its side effect of creating the cache singleton; its result is unused.
     */
    public static CopyOnWriteArrayList<VoicePack> getTaskList() {
        OfflineTaskCache.getInstance();
        return OfflineTaskCache.getTaskList();
    }

}
