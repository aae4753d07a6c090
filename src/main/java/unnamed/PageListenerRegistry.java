/*
 * Static registry tying pages to their listeners and observers, plus helpers that read the current
 * host's page stack. Both maps are changed only on the main thread: a call from another thread
 * posts the change to a main-looper Handler, so a read right after it may not yet see it. The
 * stack helpers start from CurrentPageHolder and give null, or do nothing, when there is no host,
 * stack or record.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.inter.IPageManifest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 页面监听注册中心
 */
public final class PageListenerRegistry {
	/**
	 * Keyed by page, so a second add for the same page replaces its earlier listener.
	 */
	private static HashMap<PageContext, PageListener> listenerMap = new HashMap<PageContext, PageListener>();

	private static HashMap<PageContext, PageObserver> observerMap = new HashMap<PageContext, PageObserver>();

    private static ArrayList<Object> pageList = new ArrayList<Object>();

	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	/** 弹对话框 */
	public static void showAlertDialog(CallbackHolder.Callback builder) {
		// Nothing opens without a top page or manifest service, or if the action maps to a class
		// that is not a PageContext.
		PageContext top = CurrentPageResolver.getCurrentPage();
		if (null != top) {
			PageParams params = new PageParams();
			params.put("builder", builder);

			Class cls = null;

			IPageManifest service = ServiceFactory.getService(IPageManifest.class);
			if (null != service) {
				cls = service.getPage("amap.page.action.alert_dialog_page");
			}

			if (null != cls && PageContext.class.isAssignableFrom(cls)) {
				// The builder reaches the new page through params under the key builder.
				top.startPage(cls, params, -1);
			}
		}
	}

	/** 获取顶层页面 */
	@Nullable
	@Deprecated
	public static PageContext getTopPage() {
		return CurrentPageResolver.getCurrentPage();
	}

	@Nullable
	public static Context getContext(){
		return AMapAppGlobal.getApplication();
	}

	/** 获取顶层页面的class */
	@Nullable
	@Deprecated
	public static Class<?> getTopPageClass() {
		return CurrentPageResolver.getCurrentPageClass();
	}

	/** 添加页面监听 */
	public static void addListener(final PageContext src, final PageListener listener) {
		if (listener == null || src == null) {
			return;
		}

		// On the main thread the map changes at once; on other threads the change is applied on a
		// later main-loop turn.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			listenerMap.put(src, listener);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					listenerMap.put(src, listener);
				}
			});
		}
	}

	/** 移除页面监听 */
	public static void removeListener(final PageContext src) {
		if (src == null) {
			return;
		}

		if (Looper.myLooper() == Looper.getMainLooper()) {
			listenerMap.remove(src);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					listenerMap.remove(src);
				}
			});
		}
	}

	/**
	 * Observers live in a separate map, so one page may have both a listener and an observer.
	 */
	public static void addObserver(final PageContext src, final PageObserver observer) {
		if (src == null || observer == null) {
			return;
		}

		if (Looper.myLooper() == Looper.getMainLooper()) {
			observerMap.put(src, observer);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					observerMap.put(src, observer);
				}
			});
		}
	}

	public static void removeObserver(final PageContext src) {
		if (src == null) {
			return;
		}

		if (Looper.myLooper() == Looper.getMainLooper()) {
			observerMap.remove(src);
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					observerMap.remove(src);
				}
			});
		}
	}

	@Nullable
	public static PageListener getListener(PageContext src) {
		if (src == null) {
			return null;
		}

		return listenerMap.get(src);
	}

	@NonNull
	public static HashMap<PageContext, PageObserver> getObservers() {
		// The live map is returned, so later adds and removes show up in it; PageLifecycleNotifier
		// copies it before iterating.
		return observerMap;
	}

    public static ArrayList<Object> getPageList() {
        // Returns a copy, so callers can change the result without touching the stored list.
        return new ArrayList<Object>(pageList);
    }

	/** 获取页面堆栈 */
	@Deprecated
	public static ArrayList<StackRecord> getPageStack() {
		ArrayList<StackRecord> records = null;

		PageHost host = CurrentPageHolder.getCurrent();
		if (host != null) {
			PageStack stack = host.pageStack;
			if (stack != null) {
				records = stack.getRecords();
			}
		}

		return records;
	}

	@Deprecated
	@Nullable
	public static PageContext getPageAt(final int idx) {
		PageHost host = CurrentPageHolder.getCurrent();
		if (host == null) {
			return null;
		}

		ArrayList<StackRecord> records = null;
		PageStack stack = host.pageStack;
		if (stack != null) {
			records = stack.getRecords();
		}

		// An index at or past the end gives null; a negative index throws from ArrayList.get.
		StackRecord record = records != null && idx < records.size() ? records.get(idx) : null;
		PageContext page = null;
		if (record != null && record instanceof PageRecord) {
			page = ((PageRecord) record).getPage();
		}
		return page;
	}

	/**
	 * Each PageRecord whose page implements ConfigurablePage gets the new configuration, in the
	 * stack's list order; other records are skipped.
	 */
	public static void dispatchConfigurationChanged(Configuration config) {
		PageHost host = CurrentPageHolder.getCurrent();
		if (host == null) {
			return;
		}

		ArrayList<StackRecord> records = null;
		PageStack stack = host.pageStack;
		if (stack != null) {
			records = stack.getRecords();
		}

		if (records != null) {
			for (StackRecord record : records) {
				if (record instanceof PageRecord) {
					PageContext page = ((PageRecord) record).getPage();
					if (page != null && page instanceof ConfigurablePage) {
						((ConfigurablePage) page).onConfigurationChanged(config);
					}
				}
			}
		}
	}

	@Deprecated
	public static boolean isLegacyMode() {
		return false;
	}
}
