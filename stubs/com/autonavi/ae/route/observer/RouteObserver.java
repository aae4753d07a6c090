/*
 * Stand-in for the host route engine's observer of route results.
 */
package com.autonavi.ae.route.observer;

import com.autonavi.ae.route.model.RerouteOption;
import com.autonavi.ae.route.route.CalcRouteResult;

public interface RouteObserver {
    void onNewRoute(int type, CalcRouteResult result, Object extra, boolean isLocal);
    void onNewRouteError(int type, int errorCode, Object extra, boolean isLocal);
    void onReroute(RerouteOption option);
}
