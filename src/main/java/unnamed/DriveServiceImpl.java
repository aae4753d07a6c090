/*
 * Implements DriveService by delegating to navigation helpers. Camera payment records become a
 * JSON array of start and end times, the network code is pushed to the guide engine when it is
 * ready, and intent dispatch and stopping cloud configuration go to their own classes.
 */
package unnamed;

import android.app.Activity;

import com.autonavi.map.db.model.RdCameraPaymentItem;
import com.autonavi.minimap.drive.inter.impl.DriveIntentDispatcherImpl;
import com.autonavi.navigation.guide.yuncontrol.YunConfigurationManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriveServiceImpl implements DriveService {

    private boolean loaded = false;

    @Override
    public final JSONArray getCameraPaymentJson() {
        JSONArray jsonArray = new JSONArray();
        List<RdCameraPaymentItem> list = CarNaviLauncher.loadRecentCameraItems();
        // A null or empty list yields an empty array, never null.
        if (list != null && !list.isEmpty()) {
            for (RdCameraPaymentItem rdCameraPaymentItem : list) {
                JSONObject json = new JSONObject();
                try {
                    // startT is navi_timestamp minus cost_time times 60, stored as a string; for
                    // navi_timestamp 1000 and cost_time 5, startT is "700" and endT "1000".
                    json.put("startT", String.valueOf(rdCameraPaymentItem.navi_timestamp.longValue() - rdCameraPaymentItem.cost_time.intValue() * 60));
                    json.put("endT", String.valueOf(rdCameraPaymentItem.navi_timestamp));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(json);
            }
        }
        return jsonArray;
    }

    @Override
    public final void reportNetworkType() {
        if (NaviManager.getInstance().isGuideReady()) {
            NaviManager.getInstance().controlNavi(53, DriveSettingsUtil.getNetworkCode());
        }
    }

    @Override
    public final NaviIntentHandler createIntentDispatcher(Activity activity) {
        return new DriveIntentDispatcherImpl(activity);
    }

    @Override
    public final void stopYunConfiguration() {
        YunConfigurationManager.getInstance().stop();
    }
}
