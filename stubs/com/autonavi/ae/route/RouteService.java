/*
 * Stand-in for the host route engine (a host program with native code, not rebuilt). It keeps the
 * control values it is sent and plans a route straight through the points it is asked for,
 * one segment per leg, calling back its observer as the engine does.
 */
package com.autonavi.ae.route;

import com.autonavi.ae.route.observer.RouteObserver;
import com.autonavi.ae.route.route.CalcRouteResult;
import com.autonavi.ae.route.route.Route;
import com.autonavi.ae.route.route.RouteSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteService {
    public final Map<Integer, String> controls = new ConcurrentHashMap<>();
    private RouteObserver observer;

    public void setRouteObserver(RouteObserver observer) {
        this.observer = observer;
    }

    public void control(int key, String value) {
        controls.put(key, value);
    }

    /** Plans a route through lon/lat pairs; the observer gets the result, or error 1 for fewer than two points. */
    public void requestRoute(int type, double[] points) {
        if (points == null || points.length < 4) {
            observer.onNewRouteError(type, 1, null, true);
            return;
        }
        List<RouteSegment> segments = new ArrayList<>();
        for (int i = 0; i + 3 < points.length; i += 2) {
            segments.add(new RouteSegment(new double[]{points[i], points[i + 1], points[i + 2], points[i + 3]}));
        }
        observer.onNewRoute(type, new CalcRouteResult(new Route(segments)), null, true);
    }

    public static String getSdkVersion() {
        return "route-sdk stand-in 1.0";
    }

    public static String getRouteVersion() {
        return "route stand-in 1.0";
    }
}
