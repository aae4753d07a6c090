/*
 * Hands an intent's data URI to ARouter and reports whether a route for it was found.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens links to the app's own pages: a link whose path is a router path opens that page.
 */
public final class PrimaryIntentHandler implements IntentHandler {
    private final Activity activity;

    public PrimaryIntentHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handle(Intent intent) {
        Uri uri = intent.getData();
        // A one-element array lets the callback change the flag; it starts true, and only onLost
        // clears it.
        final boolean[] found = {true};
        // The activity is the context that starts the page.
        ARouter.getInstance().build(uri).navigation(activity, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                found[0] = false;
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        // True unless onLost ran before navigation returned.
        return found[0];
    }
}
