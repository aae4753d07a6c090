package unnamed;

import com.autonavi.ae.route.route.Route;
import com.autonavi.ae.route.route.RouteSegment;
import com.autonavi.common.Callback;
import com.autonavi.common.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A Runnable which collects route points. 
 * 
 */
public final class RoutePointsCollector implements Runnable {

    final Route route;
    final Callback callback;

    /**
     * Bundle up requirements
     * 
     * @param route the route
     * @param callback receives a list of all points, or null
     */
    public RoutePointsCollector(Route route, Callback callback) {
        this.route = route;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 处理segment
        List<GeoPoint[]> segPoints = null;
        final Route route = this.route;
        // A null route, or one with no segments, leads to a null callback.
        if (route != null && route.getSegmentCount() > 0) {
            final int segCount = route.getSegmentCount();
            segPoints = new ArrayList<GeoPoint[]>(route.getSegmentCount());
            for (int i = 0; i < segCount; i++) {
                final RouteSegment seg = route.getSegment(i);
                // One missing segment, or a segment with fewer than two points, discards the whole
                // route. The callback never receives a partial list.
                if (seg == null) {
                    // incomplete route, give up
                    segPoints = null;
                    break;
                }
                final GeoPoint[] points = NavigationUtil.toGeoPoints(seg.getSegCoor());
                if (points == null || points.length <= 1) {
                    // incomplete route, give up
                    segPoints = null;
                    break;
                }
                // Store it
                segPoints.add(points);
            }
        }

        // Points are concatenated in segment order, and endpoints shared by adjacent segments are
        // not deduplicated.
        if (segPoints != null && segPoints.size() > 0) {
            // put all of the points into one array list
            final ArrayList<GeoPoint> allPoints = new ArrayList<GeoPoint>();
            for (GeoPoint[] points : segPoints) {
                for (GeoPoint point : points) {
                    allPoints.add(point);
                }
            }
            // The callback runs on whichever thread executes this Runnable.
            callback.callback(allPoints);
        } else {
            callback.callback(null);
        }
    }

}
