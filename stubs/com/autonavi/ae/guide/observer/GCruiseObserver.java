/*
 * Stand-in for the host navigation engine's cruise (no route) observer.
 */
package com.autonavi.ae.guide.observer;

import com.autonavi.ae.guide.model.*;

public interface GCruiseObserver {
    void onUpdateCruiseFacility(CruiseFacilityInfo[] infos);
    void onUpdateElecCameraInfo(CruiseFacilityInfo[] infos);
    void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo info);
    void onUpdateCruiseCongestionInfo(CruiseCongestionInfo info);
    void onUpdateCruiseInfo(CruiseInfo info);
    void onShowCruiseLaneInfo(LaneInfo info);
    void onHideCruiseLaneInfo();
}
