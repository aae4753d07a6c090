/*
 * Stand-in for the host map application's page that is told of configuration changes.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurablePage {
    void onConfigurationChanged(Configuration config);
}
