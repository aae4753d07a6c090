package unnamed;

import android.app.Activity;

import org.json.JSONArray;

/**
 * Drive operations offered as a SingletonService, implemented by DriveServiceImpl.
 */
public interface DriveService extends SingletonService {

    JSONArray getCameraPaymentJson();

    void reportNetworkType();

    NaviIntentHandler createIntentDispatcher(Activity activity);

    void stopYunConfiguration();
}
