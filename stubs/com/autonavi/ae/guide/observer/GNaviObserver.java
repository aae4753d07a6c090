/*
 * Stand-in for the host navigation engine's guidance observer (the engine is a host program).
 */
package com.autonavi.ae.guide.observer;

import com.autonavi.ae.guide.model.*;
import com.autonavi.ae.route.model.LightBarInfo;

public interface GNaviObserver {
    void onUpdateNaviInfo(NaviInfo[] infos);
    void onShowCrossImage(CrossImageInfo info);
    void onShowNaviCrossTMC(byte[] bytes, int length);
    void onHideCrossImage(int type);
    void onShowNaviLaneInfo(LaneInfo info);
    void onHideNaviLaneInfo();
    void onShowNaviManeuver(ManeuverInfo info);
    void onUpdateTMCLightBar(LightBarInfo[] bars, int a, int b);
    void onUpdateSAPA(NaviFacility[] facilities);
    void onNaviStop(int type);
    void onUpdateViaPass(int index);
    void onShowNaviCamera(NaviCamera[] cameras);
    void onShowNaviIntervalCamera(NaviIntervalCamera[] cameras);
    void onUpdateIntervalCameraDynamicInfo(NaviIntervalCameraDynamicInfo[] infos);
    void onUpdateTREvent(PathTrafficEventInfo[] infos);
    void onUpdateTRPlayView(RouteTrafficEventInfo info);
    void onUpdateTMCCongestionInfo(NaviCongestionInfo info);
    void onPassLast3DSegment();
    void onCarOnRouteAgain();
    void onShowTMCIncidentReport(TMCIncidentReport report);
    void onHideTMCIncidentReport(int type);
    void onObtainAsyncInfo(ObtainInfo info);
    void onUpdateExitDirectionInfo(ExitDirectionInfo info);
    void onUpdateSocolText(String text);
    void onUpdateIsSupportSimple3D(boolean support);
    void onDeletePath(long[] pathIds);
    void onChangeNaviPath(long pathId);
    void onSelectMainPathStatus(long pathId, int status);
    void onSuggestChangePath(long pathId, long otherPathId, int type);
    void onDriveReport(String reportId, NaviStatisticsInfo info);
    void onShowDriveEventTip(DriveEventTip[] tips);
    void onShowNaviWeather(NaviWeatherInfo[] infos);
    void onShowTollGateInfo(NaviTollGateInfo info);
    void onHideTollGateInfo();
}
