/*
 * Stand-in for the host route engine's route segment: its shape as lon/lat pairs.
 */
package com.autonavi.ae.route.route;

public class RouteSegment {
    private final double[] coords;

    public RouteSegment(double[] coords) {
        this.coords = coords;
    }

    public double[] getSegCoor() {
        return coords;
    }
}
