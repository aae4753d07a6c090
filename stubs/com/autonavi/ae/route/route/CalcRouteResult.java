/*
 * Stand-in for the host route engine's result of one route calculation.
 */
package com.autonavi.ae.route.route;

public class CalcRouteResult {
    private final Route route;

    public CalcRouteResult(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return route;
    }
}
