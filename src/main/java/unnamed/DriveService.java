package unnamed;

import android.app.Activity;

import org.json.JSONArray;

/**
 * Drive operations offered as a Service2, implemented by DriveServiceImpl.
 */
public interface DriveService extends Service2 {

    JSONArray getCameraPaymentJson();

    void reportNetworkType();

    NaviIntentHandler createIntentDispatcher(Activity activity);

    void stopYunConfiguration();
}
