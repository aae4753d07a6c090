/*
 * Stand-in for the host route engine's route: an ordered list of segments.
 */
package com.autonavi.ae.route.route;

import java.util.List;

public class Route {
    private final List<RouteSegment> segments;

    public Route(List<RouteSegment> segments) {
        this.segments = segments;
    }

    public int getSegmentCount() {
        return segments.size();
    }

    public RouteSegment getSegment(int index) {
        return index < segments.size() ? segments.get(index) : null;
    }
}
