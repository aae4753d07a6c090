/*
 * Gives static access to the top page host through a weak reference, so the host can still be
 * collected.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 获取当前顶部页面引用的持有者。
 */
public final class CurrentPageHolder {

	public static WeakReference<PageHost> currentRef;

	/**
	 * 获取处于顶部的页面管理器，有可能为null
	 */
	@Nullable
	public static PageHost getCurrent() {
		return currentRef == null ? null : currentRef.get();
	}

}
