package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards app-level resume and pause to every registered PageObserver, in no fixed order.
 */
public final class PageLifecycleNotifier {
	/** 获得焦点，唤醒 */
	public static void notifyResumed() {
		HashMap<PageContext, PageObserver> observers = PageListenerRegistry.getObservers();
		if (observers.size() <= 0) {
			return;
		}

		// Loops over a copy of the registry map, so an observer may add or remove itself on the
		// main thread during this loop; the others are still told.
		for (Map.Entry<PageContext, PageObserver> entry : new HashMap<PageContext, PageObserver>(observers).entrySet()) {
			PageObserver observer = entry.getValue();
			if (observer != null) {
				observer.onResume();
			}
		}
	}

	/** 失去焦点，进入后台 */
	public static void notifyPaused() {
		HashMap<PageContext, PageObserver> observers = PageListenerRegistry.getObservers();
		if (observers.size() <= 0) {
			return;
		}

		for (Map.Entry<PageContext, PageObserver> entry : new HashMap<PageContext, PageObserver>(observers).entrySet()) {
			PageObserver observer = entry.getValue();
			if (observer != null) {
				observer.onPause();
			}
		}
	}
}
