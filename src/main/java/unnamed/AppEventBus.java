package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: the greenrobot EventBus default instance, under both names its callers
 * use.
 */
public final class AppEventBus {

    private AppEventBus() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return getDefault();
    }
}
