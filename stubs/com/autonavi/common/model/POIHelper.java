/*
 * Stand-in for the host SDK's POI JSON reader: {"name", "type", "lon", "lat"}.
 */
package com.autonavi.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class POIHelper {
    private POIHelper() {
    }

    public static POI getPoiFromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            POI poi = POIFactory.createPOI(object.optString("name"),
                    new GeoPoint(object.optDouble("lon"), object.optDouble("lat")));
            poi.setType(object.optString("type", null));
            return poi;
        } catch (JSONException e) {
            return null;
        }
    }
}
