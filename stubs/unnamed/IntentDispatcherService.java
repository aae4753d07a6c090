/*
 * Stand-in for the host map application's service that makes its link dispatchers (the host
 * program is not part of this project; no implementation is registered here).
 */
package unnamed;

import android.app.Activity;

import com.autonavi.minimap.basemap.intent.inner.IMineIntentDispatcher;
import com.autonavi.minimap.basemap.intent.inner.IOperationIntentDispatcher;

public interface IntentDispatcherService {
    IMineIntentDispatcher createMineDispatcher(Activity activity);

    IOperationIntentDispatcher createOperationDispatcher(Activity activity);
}
