/*
 * Stand-in for the host SDK's POI factory.
 */
package com.autonavi.common.model;

public final class POIFactory {
    private POIFactory() {
    }

    public static POI createPOI(String name, GeoPoint point) {
        POI poi = new POI();
        poi.setName(name);
        poi.setPoint(point);
        return poi;
    }
}
