/*
 * Stand-in for the host SDK's map point (longitude, latitude).
 */
package com.autonavi.common.model;

import java.io.Serializable;

public class GeoPoint implements Serializable {
    public final double x;
    public final double y;

    public GeoPoint(double longitude, double latitude) {
        this.x = longitude;
        this.y = latitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).x == x && ((GeoPoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
