/*
 * Stand-in for the host map application's page host: the activity that shows pages, with its
 * page stack.
 */
package unnamed;

import android.app.Activity;

public class PageHost {
    public final Activity activity;
    public final PageStack pageStack = new PageStack(this);

    public PageHost(Activity activity) {
        this.activity = activity;
    }

    /** Marks an activity that hosts pages. */
    public interface HostActivity {
    }
}
