/*
 * Lazily created single instance that keeps two observer lists and relays a share result to them
 * in notifyFinish. Listeners enter through addListener, while finishCallbacks has package access
 * and no adder in this class; clear empties both lists.
 */
package unnamed;

import com.autonavi.minimap.bundle.share.util.ShareFinishCallback;

import java.util.ArrayList;

public class ShareCallbackManager {
    ArrayList<ShareFinishCallback> finishCallbacks;
    private ArrayList<ShareResultListener> listeners;

    private ShareCallbackManager() {
        finishCallbacks = new ArrayList<ShareFinishCallback>();
        listeners = new ArrayList<ShareResultListener>();
    }
    
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static ShareCallbackManager instance;
    public static ShareCallbackManager getInstance() {
        if (instance == null) {
            synchronized (ShareCallbackManager.class) {
                if (instance == null) {
                    instance = new ShareCallbackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null and already-present listeners (compared with equals) are ignored, so each listener is
     * told once per notifyFinish.
     */
    public final void addListener(ShareResultListener listener) {
        if (listener == null) {
            return;
        }

        // 避免重复添加
        if (listeners.contains(listener)) {
            return;
        }

        // list中不再允许null值
        listeners.add(listener);
    }

    /**
     * After this, notifyFinish reaches nobody until observers are added again.
     */
    public final void clear() {
        finishCallbacks.clear();
        listeners.clear();
    }

    /**
     * All finish callbacks run first with only resultCode, then all listeners get leftCount and
     * resultCode; null entries are skipped, and size is reread each pass, so an entry appended
     * during notification is reached too.
     */
    public final void notifyFinish(int leftCount, int resultCode) {
        for (int i=0; i<finishCallbacks.size(); i++) {
            ShareFinishCallback callback = finishCallbacks.get(i);
            if (callback != null) {
                callback.onFinish(resultCode);
            }
        }
        for (int i=0; i<listeners.size(); i++) {
            ShareResultListener listener = listeners.get(i);
            if (listener != null) {
                listener.onShareResult(leftCount, resultCode);
            }
        }
    }
}
