package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import timber.log.Timber;

/**
 * Builds ARouter postcards and intents for the app's route paths, and tells link kinds apart.
 */
public final class RouteHelper {

    private static final String YPTRIP_SCHEME = "yptrip://";

    private RouteHelper() {
    }

    public static Postcard buildPostcard(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * The explicit intent that navigating to path would start, or null when the path names no
     * activity route.
     */
    public static Intent buildIntent(Context context, String path) {
        try {
            Postcard postcard = buildPostcard(path);
            LogisticsCenter.completion(postcard);
            if (postcard.getDestination() == null) {
                return null;
            }
            Intent intent = new Intent(context, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            return intent;
        } catch (RuntimeException e) {
            Timber.tag("RouteHelper").w("no route for %s: %s", path, e.getMessage());
            return null;
        }
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isYpTripUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(YPTRIP_SCHEME);
    }
}
