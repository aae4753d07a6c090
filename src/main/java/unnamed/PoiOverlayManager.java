/*
 * Holds the state behind a nearby-POI label: a title, a geocode POI, the nearby POI list and a
 * timer that rotates through that list. PoiSearchCallback fills these package-private fields.
 * notifyNearbyPoi packs the title, a "nearby" line and the POI into a ResultBundle for the
 * callback. PoiRotateTask fires on the Timer thread but posts its work to a main-looper handler,
 * so the index and list are read and changed on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.Callback;
import com.autonavi.common.model.POI;
import com.autonavi.map.fragmentcontainer.GeocodePOI;
import com.autonavi.minimap.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PoiOverlayManager implements PoiOverlayService {
    Callback.Cancelable searchCallback;
    GeocodePOI geocodePoi;
    String title;
    List<POI> pois;
    Timer timer;
    PoiRotateTask timerTask;
    /**
     * Index of the POI last shown. The first rotation moves it to 1, because the search callback
     * shows entry 0 directly.
     */
    private int poiIndex;
    private Handler handler;

    public PoiOverlayManager() {
        this.pois = new ArrayList<>();
        this.poiIndex = 0;
        this.title = null;
        this.geocodePoi = null;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * geocodePoi must be non-null. Its address is overwritten with the vice title, so the POI
     * passed on always carries the latest nearby text.
     */
    void notifyNearbyPoi(String name, Callback<ResultBundle> callback) {
        ResultBundle result = new ResultBundle();
        result.put("mainTitle", this.title);
        String viceTitle = AMapAppGlobal.getApplication().getString(R.string.something_nearby, name);
        result.put("viceTitle", viceTitle);
        this.geocodePoi.setAddr(viceTitle);
        result.put("POI", this.geocodePoi);
        if (callback != null) {
            callback.callback(result);
        }
    }

    /**
     * 获取一个周边几个poi的索引
     */
    public final class PoiRotateTask extends TimerTask {

        private Callback<ResultBundle> callback;

        public PoiRotateTask(Callback<ResultBundle> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (PoiOverlayManager.this.handler != null) {
                PoiOverlayManager.this.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // The list can be emptied by a later search result, so an empty list skips
                        // the tick.
                        if (PoiOverlayManager.this.pois == null || PoiOverlayManager.this.pois.size() <= 0) {
                            return;
                        }
                        PoiOverlayManager.this.poiIndex += 1;
                        // Wraps around: with 3 POIs the index goes 1, 2, 0, 1, and so on.
                        if (PoiOverlayManager.this.poiIndex > PoiOverlayManager.this.pois.size() - 1) {
                            PoiOverlayManager.this.poiIndex = 0;
                        }
                        notifyNearbyPoi(PoiOverlayManager.this.pois.get(PoiOverlayManager.this.poiIndex).getName(), PoiRotateTask.this.callback);
                    }
                });
            }
        }
    }
}
