/*
 * Process-wide holder of the offline voice task list. The list is a static copy-on-write field
 * shared by every caller and exists before any instance does. The instance carries only the
 * initialized flag, which isInitialized reads under the instance's own monitor rather than the
 * static lock used by getInstance.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 离线下载任务缓存.
 *
 */
public final class OfflineTaskCache {

    private static OfflineTaskCache instance;

    /** 任务列表. */
    private static CopyOnWriteArrayList<VoicePack> taskList = new CopyOnWriteArrayList<VoicePack>();
    static final ReentrantLock lock = new ReentrantLock();

    private boolean initialized = false;
    /** Internal lock. */
    private Object syncLock = new Object();

    public static OfflineTaskCache getInstance() {

        lock.lock();
        try {

            if (instance == null) {
                instance = new OfflineTaskCache();
            }
            return instance;
        } finally {
            lock.unlock();
        }

    }

    public static CopyOnWriteArrayList<VoicePack> getTaskList() {
        return taskList;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

}
