/*
 * Stand-in for the host SDK's point of interest: name, type code, point, address and extras.
 */
package com.autonavi.common.model;

import java.io.Serializable;
import java.util.HashMap;

public class POI implements Serializable, Cloneable {
    private String name;
    private String type;
    private String addr;
    private GeoPoint point;
    private HashMap<String, Serializable> poiExtra = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPoint(GeoPoint point) {
        this.point = point;
    }

    public HashMap<String, Serializable> getPoiExtra() {
        return poiExtra;
    }

    /** The same point seen as another POI kind. */
    public <T extends POI> T as(Class<T> kind) {
        try {
            POI poi = kind.newInstance();
            poi.name = name;
            poi.type = type;
            poi.addr = addr;
            poi.point = point;
            poi.poiExtra = new HashMap<>(poiExtra);
            return kind.cast(poi);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public POI clone() {
        return as(getClass());
    }
}
