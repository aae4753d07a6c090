package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The last handler of a link: it opens the link in whatever app can view it, if one can.
 */
public final class FallbackIntentHandler implements IntentHandler {
    private final Activity activity;

    public FallbackIntentHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handle(Intent intent) {
        Intent view = new Intent(Intent.ACTION_VIEW, intent.getData());
        if (view.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(view);
        return true;
    }
}
