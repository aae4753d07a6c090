/*
 * Singleton reached through Holder.instance that stores the last listener passed to setListener
 * behind a weak reference, so the holder does not keep that listener from being garbage collected.
 */
package unnamed;

import com.tencent.tauth.IUiListener;

import java.lang.ref.WeakReference;

public final class QqListenerHolder {
    
    private QqListenerHolder() {
        // prevete constructor
    }

    public WeakReference<IUiListener> listenerRef;

    public void setListener(IUiListener listener) {
        // 使用弱引用保存。
        listenerRef = new WeakReference<IUiListener>(listener);
    }

    public static final class Holder {
        public static final QqListenerHolder instance = new QqListenerHolder();
    }
}
