/*
 * Stand-in for the host map application's view layer: a view a page shows over itself, told of
 * configuration changes and asked first about the back key.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

public interface ViewLayer {
    View getView();

    void onConfigurationChanged(Configuration newConfig);

    boolean onBackPressed();
}
