/*
 * Receives a nearby-POI search result and writes it straight into the PoiOverlayManager fields. On
 * success it updates the title and POI name when a title is given, replaces the POI list and shows
 * the first POI or a fallback string. When POIs exist, it starts rotation 20 seconds later,
 * repeating every 20 seconds. On error it rebuilds the geocode POI from the current title and the
 * searched point.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.Callback;
import com.autonavi.common.model.GeoPoint;
import com.autonavi.common.model.POIFactory;
import com.autonavi.map.fragmentcontainer.GeocodePOI;
import com.autonavi.minimap.common.R;

import java.util.Timer;

public class PoiSearchCallback implements Callback<PoiSearchResult> {
    final Callback callback;
    final GeoPoint point;
    final PoiOverlayManager outer;

    PoiSearchCallback(PoiOverlayManager outer, Callback callback, GeoPoint geoPoint) {
        this.outer = outer;
        this.callback = callback;
        this.point = geoPoint;
    }

    @Override
    public void callback(PoiSearchResult result) {
        // A null handle tells the manager that no search is in flight.
        outer.searchCallback = null;

        if (!TextUtils.isEmpty(result.title)) {
            outer.title = result.title;
            outer.geocodePoi.setName(outer.title);
        }

        // Replaces the list in place, so the running rotation task sees the new entries;
        // result.pois must not be null.
        outer.pois.clear();
        outer.pois.addAll(result.pois);

        String name;

        name = AMapAppGlobal.getApplication().getString(
                R.string.select_point_from_map);
        if (outer.pois.size() > 0) {
            name = outer.pois.get(0).getName();
        }

        outer.notifyNearbyPoi(name, callback);

        if (outer.pois.size() > 0) {
            outer.timerTask = outer.new PoiRotateTask(callback);
            // 一个新的timer
            outer.timer = new Timer("OverlayManager.Timer");
            // Fixed-rate timing: the first tick comes 20000 ms after the result, then one every
            // 20000 ms.
            outer.timer.scheduleAtFixedRate(
                    outer.timerTask, 20000, 20000);
        }
    }

    @Override
    public void error(Throwable throwable, boolean isCallbackError) {
        outer.searchCallback = null;
        // The error path leaves the POI list, index and timer unchanged.
        outer.geocodePoi = POIFactory.createPOI(outer.title,
                point).as(GeocodePOI.class);
    }
}
