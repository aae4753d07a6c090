package unnamed;

import android.app.Activity;

import com.android.dingtalk.share.ddsharemodule.IDDShareApi;

/**
 * Shared state holder for DingTalk share activities.
 */
public final class ShareActivityHelper {

    /** DingTalk share API instance. */
    public static IDDShareApi shareApi;

    /**
     * Finishes the share activity after clearing the callback listener.
     *
     * @param activity the share activity to finish
     */
    public static void finishShare(Activity activity) {
        // The shared callback manager is cleared on every finish through this helper, before the
        // activity itself is finished.
        ShareCallbackManager.getInstance().clear();
        activity.finish();
    }
}
