package unnamed;

import android.app.Activity;

/**
 * Run by an activity as it finishes: it leaves the app's activity stack at once.
 */
public final class ActivityFinishHelper {
    public static void onFinish(Activity activity) {
        ActivityStackManager.INSTANCE.removeActivity(activity);
    }
}
