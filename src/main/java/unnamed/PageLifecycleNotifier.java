package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards app-level resume and pause to every registered PageObserver, in no fixed order.
 */
public final class PageLifecycleNotifier {
	/** 获得焦点，唤醒 */
	public static void notifyResumed() {
		HashMap<LoginRequest, PageObserver> observers = PageListenerRegistry.getObservers();
		if (observers.size() <= 0) {
			return;
		}

		// Loops over a copy of the registry map, so an observer may add or remove itself on the
		// main thread during this loop; the others are still told.
		for (Map.Entry<LoginRequest, PageObserver> entry : new HashMap<LoginRequest, PageObserver>(observers).entrySet()) {
			PageObserver observer = entry.getValue();
			if (observer != null) {
				observer.onResume();
			}
		}
	}

	/** 失去焦点，进入后台 */
	public static void notifyPaused() {
		HashMap<LoginRequest, PageObserver> observers = PageListenerRegistry.getObservers();
		if (observers.size() <= 0) {
			return;
		}

		for (Map.Entry<LoginRequest, PageObserver> entry : new HashMap<LoginRequest, PageObserver>(observers).entrySet()) {
			PageObserver observer = entry.getValue();
			if (observer != null) {
				observer.onPause();
			}
		}
	}
}
