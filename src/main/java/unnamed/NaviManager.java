/*
 * Turns callbacks from the navigation engine's guide, route, positioning, sound, cruise and HTTP
 * observer interfaces into Android Messages for one shared NaviMessageHandler. Each callback packs
 * its payload into a Message under a numeric what code, in obj, in arg1/arg2 or in a Bundle with
 * named keys, and most hand it to messageHandler.dispatch. Control runs the other way:
 * controlNavi, controlRoute, setTrafficBroadcast and sendVoiceState pass key/value strings to the
 * guide or route service. Those calls only reach a service after attachEngine has stored it and
 * raised its reference count above zero; before that they are dropped without notice. All callers
 * share one instance through getInstance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.autonavi.ae.guide.GuideService;
import com.autonavi.ae.guide.model.CrossImageInfo;
import com.autonavi.ae.guide.model.CruiseCongestionInfo;
import com.autonavi.ae.guide.model.CruiseFacilityInfo;
import com.autonavi.ae.guide.model.CruiseInfo;
import com.autonavi.ae.guide.model.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.model.DriveEventTip;
import com.autonavi.ae.guide.model.ExitDirectionInfo;
import com.autonavi.ae.guide.model.LaneInfo;
import com.autonavi.ae.guide.model.ManeuverInfo;
import com.autonavi.ae.guide.model.NaviCamera;
import com.autonavi.ae.guide.model.NaviCongestionInfo;
import com.autonavi.ae.guide.model.NaviFacility;
import com.autonavi.ae.guide.model.NaviInfo;
import com.autonavi.ae.guide.model.NaviIntervalCamera;
import com.autonavi.ae.guide.model.NaviIntervalCameraDynamicInfo;
import com.autonavi.ae.guide.model.NaviStatisticsInfo;
import com.autonavi.ae.guide.model.NaviTollGateInfo;
import com.autonavi.ae.guide.model.NaviWeatherInfo;
import com.autonavi.ae.guide.model.ObtainInfo;
import com.autonavi.ae.guide.model.PathTrafficEventInfo;
import com.autonavi.ae.guide.model.RouteTrafficEventInfo;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.guide.model.TMCIncidentReport;
import com.autonavi.ae.guide.observer.GCruiseObserver;
import com.autonavi.ae.guide.observer.GNaviObserver;
import com.autonavi.ae.guide.observer.GSoundPlayObserver;
import com.autonavi.ae.guide.observer.GStatusObserver;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocListener;
import com.autonavi.ae.pos.LocNGMInfo;
import com.autonavi.ae.pos.LocNGMListener;
import com.autonavi.ae.pos.LocParallelRoadObserver;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.ae.pos.LocParallelSwitchObserver;
import com.autonavi.ae.route.RouteService;
import com.autonavi.ae.route.model.LightBarInfo;
import com.autonavi.ae.route.model.RerouteOption;
import com.autonavi.ae.route.observer.HttpInterface;
import com.autonavi.ae.route.observer.RouteObserver;
import com.autonavi.ae.route.route.CalcRouteResult;
import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.Callback;
import com.autonavi.common.utils.Logs;
import com.autonavi.naviwrapper.HttpProcess;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 导航/巡航控制器：
 * 接收导航、定位、算路引擎的回调，转成消息交给消息处理器分发；
 * 持有导航/算路引擎对象。
 */
public class NaviManager implements GCruiseObserver, GNaviObserver, GSoundPlayObserver, GStatusObserver, LocListener, LocNGMListener, LocParallelRoadObserver, LocParallelSwitchObserver, HttpInterface, RouteObserver {
    /**
     * Receives the Integer mode that onObtainAsyncInfo pulls out of an ObtainInfo whose what is 1.
     * When this is null the mode is dropped.
     */
    public Callback<Integer> asyncCallback;
    /**
     * Read only by sendVoiceState. A null provider counts the same as one that is not ready and
     * makes it send "0".
     */
    public NaviStatusProvider broadcastSwitch = new DefaultVoiceStateProvider();
    /**
     * Set in attachEngine. Every guide control call first checks isGuideReady, which needs this to
     * be non-null and guideRefCount to be above zero.
     */
    public GuideService guideService;
    HttpProcess httpProcess = new HttpProcess();
    public boolean naviFlag;
    /**
     * Copy-on-write list, so observers can be added while onObtainAsyncInfo walks it on a
     * background thread. That walk also holds the list's monitor.
     */
    public List<GNaviObserver> naviObservers = new CopyOnWriteArrayList<>();
    /**
     * Final target of almost every callback here. The exceptions are onUpdateNaviInfo and
     * onHideNaviLaneInfo, which post straight to its handler field.
     */
    public final NaviMessageHandler messageHandler = new NaviMessageHandler();
    public List<LocListener> locListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the most recent tips from onShowDriveEventTip. Each call replaces the previous array.
     */
    private DriveEventTip[] driveEventTips;
    public String sessionTag;
    /**
     * Combined with idle in isSuspended. Either flag being true blocks route results, reroutes,
     * TTS and rings.
     */
    public boolean suspended;
    /**
     * Holds the statistics from the latest onDriveReport, paired with driveReportId.
     */
    private NaviStatisticsInfo naviStatisticsInfo;
    public boolean trafficEnabled;
    public RouteService routeService;
    public final Object syncLock = new Object();
    /**
     * attachEngine raises this and guideRefCount by one each. isRouteReady and isGuideReady treat
     * a count of zero as not ready even when the service reference is set.
     */
    public AtomicInteger routeRefCount = new AtomicInteger(0);
    public AtomicInteger guideRefCount = new AtomicInteger(0);
    private final List<Object> pendingObjects = new CopyOnWriteArrayList<>();
    private boolean locked;
    GCruiseObserver cruiseObserver;
    public List<RouteObserver> routeObservers = new CopyOnWriteArrayList<>();
    /**
     * True from construction until attachEngine clears it. Through isSuspended this blocks route,
     * TTS and module 1 HTTP callbacks before an engine is attached.
     */
    private boolean idle;
    List<LocParallelSwitchObserver> parallelSwitchObservers;
    List<LocParallelRoadObserver> parallelRoadObservers;
    private int retryCount;
    private boolean naviStarted;
    private String driveReportId;

    /**
     * Private, so InstanceHolder makes the only instance. idle starts true, which keeps the
     * manager suspended until attachEngine runs.
     */
    private NaviManager() {
        this.retryCount = 0;
        this.naviStarted = false;
        this.idle = true;
        this.locked = false;
    }

    /**
     * Returns the single instance held by InstanceHolder.
     */
    public static NaviManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Takes the engine's guide and route services, which the host creates, and registers this
     * manager as their observer. From then on it is no longer idle: control calls reach the
     * services and route, TTS and HTTP callbacks are passed on.
     */
    public final void attachEngine(GuideService guide, RouteService route) {
        // The services and counts are set before registering as observer, so guide and route
        // controls work as soon as callbacks can arrive.
        this.guideService = guide;
        this.routeService = route;
        this.guideRefCount.incrementAndGet();
        this.routeRefCount.incrementAndGet();
        guide.setObservers(this, this);
        route.setRouteObserver(this);
        // idle is cleared last. Any route or TTS callback fired during the observer registration
        // above is still dropped by isSuspended.
        this.idle = false;
    }

    /**
     * Writes the text to Logs under the "NaviManager" tag, then calls NaviLogRecorder.record()
     * without passing the text along.
     */
    public static void logNaviMessage(String str) {
        Logs.i("NaviManager", str);
        NaviLogRecorder.getInstance();
        NaviLogRecorder.record();
    }

    /**
     * Both conditions must hold. With a service but a count of 0 this still returns false, and
     * controlRoute does nothing.
     */
    public final boolean isRouteReady() {
        if (routeService == null) {
            return false;
        }
        return routeRefCount.get() > 0;
    }

    /**
     * Maps the provider's readiness to "1" or "0" and sends it as guide control 46. For example, a
     * null broadcastSwitch sends "0". The value is computed even when the guide is not ready, but
     * it is then discarded.
     */
    public final void sendVoiceState() {
        boolean ready = true;
        if (this.broadcastSwitch == null) {
            ready = false;
        } else if (!this.broadcastSwitch.isReady()) {
            ready = false;
        }

        String value = ready ? "1" : "0";
        if (this.isGuideReady()) {
            guideService.control(46, value);
        }
    }

    public final boolean isSuspended() {
        // idle is true until attachEngine. Until then, route results, reroutes, TTS, rings and
        // module 1 HTTP requests are dropped, even when suspended is false.
        return this.idle || this.suspended;
    }

    public final void controlNavi(int key, String value) {
        // Off the main looper, the key and value travel in a Bundle under message 1105 to the
        // handler. On the main thread the guide service is called directly through
        // dispatchControl.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Message obtainNaviMessage = NaviMessageHandler.obtainMessage(1105);
            Bundle bundle = new Bundle();
            bundle.putInt("key", key);
            bundle.putString("value", value);
            obtainNaviMessage.setData(bundle);
            this.messageHandler.dispatch(obtainNaviMessage);
            return;
        }
        dispatchControl(key, value);
    }

    /**
     * Package-private direct path used by controlNavi on the main thread. It logs, for example,
     * "control 5|0" before calling the guide, and silently skips both when isGuideReady is false.
     */
    final void dispatchControl(int key, String value) {
        if (this.isGuideReady()) {
            logNaviMessage(new StringBuilder().append("control ").append(key).append("|").append(value).toString());
            this.guideService.control(key, value);
        }
    }

    /**
     * Unlike controlNavi there is no thread hop: the route service is called on whichever thread
     * calls this.
     */
    public final void controlRoute(int key, String value) {
        if (isRouteReady()) {
            logNaviMessage(new StringBuilder().append("routeControl ").append(key).append("|").append(value).toString());
            this.routeService.control(key, value);
        }
    }

    public static String getEngineVersion() {
        return GuideService.getEngineVersion();
    }

    public static String getSdkVersion() {
        return RouteService.getSdkVersion();
    }

    public static String getRouteVersion() {
        return RouteService.getRouteVersion();
    }

    /**
     * Uses the same control key 5 that onNaviStop switches to "0". It calls the guide directly
     * without the main-thread check in controlNavi. The log has no separator, e.g.
     * "openTrafficBroadcasttrue".
     */
    public final void setTrafficBroadcast(boolean enabled) {
        if (isGuideReady()) {
            logNaviMessage(new StringBuilder().append("openTrafficBroadcast").append(enabled).toString());
            String value = enabled ? "1" : "0";
            this.guideService.control(5, value);
        }
    }

    @Override
    public void updateNaviInfo(LocInfo locInfo) {
        // Positioning update, carried as a Serializable under "LocInfo" in message 214. A null
        // locInfo is still sent.
        Message obtainNaviMessage = NaviMessageHandler.obtainMessage(214);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LocInfo", locInfo);
        obtainNaviMessage.setData(bundle);
        this.messageHandler.dispatch(obtainNaviMessage);
    }

    @Override
    public void updateNGMInfo(LocNGMInfo ngmInfo) {
        // NGM positioning data goes under message 9999 with key "LocNGMInfo". No null check is
        // made.
        Message obtainNaviMessage = NaviMessageHandler.obtainMessage(9999);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LocNGMInfo", ngmInfo);
        obtainNaviMessage.setData(bundle);
        this.messageHandler.dispatch(obtainNaviMessage);
    }

    @Override
    public void switchParallelRoadFinished() {
        logNaviMessage("switchParallelRoadFinished");
        // Carries no payload; only message 216 is posted.
        Message obtainMessage = NaviMessageHandler.obtainMessage(216);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void updateParallelRoad(LocParallelRoads parallelRoads) {
        Message obtainNaviMessage = NaviMessageHandler.obtainMessage(212);
        Bundle bundle = new Bundle();
        // A null argument leaves "LocParallelRoads" absent, but message 212 is still sent with an
        // empty Bundle. Receivers must handle the missing key.
        if (parallelRoads != null) {
            bundle.putSerializable("LocParallelRoads", parallelRoads);
        }
        obtainNaviMessage.setData(bundle);
        this.messageHandler.dispatch(obtainNaviMessage);
    }

    @Override
    public void onUpdateNaviInfo(NaviInfo[] naviInfoArr) {
        // Only a null array is dropped; an empty array is still posted.
        if (naviInfoArr == null) {
            return;
        }
        // Skips dispatch and sends message 200 straight on the handler's own Handler, with the
        // array in obj.
        Message obtainMessage = Message.obtain();
        obtainMessage.obj = naviInfoArr;
        obtainMessage.what = 200;
        this.messageHandler.handler.sendMessage(obtainMessage);
    }

    @Override
    public void onShowCrossImage(CrossImageInfo crossImageInfo) {
        // A null image is logged and dropped, so no message 201 is posted.
        if (crossImageInfo == null) {
            NaviManager.logNaviMessage("showCross 路口放大图。info == null");
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(201);
        obtainMessage.obj = crossImageInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onShowNaviCrossTMC(byte[] bytes, int length) {
        // Neither bytes nor length is checked. Both go in the Bundle as sent by the engine, under
        // "bytes" and "length".
        Message obtainNaviMessage = NaviMessageHandler.obtainMessage(215);
        Bundle bundle = new Bundle();
        bundle.putInt("length", length);
        bundle.putByteArray("bytes", bytes);
        obtainNaviMessage.setData(bundle);
        this.messageHandler.dispatch(obtainNaviMessage);
    }

    @Override
    public void onHideCrossImage(int type) {
        Message obtainMessage = NaviMessageHandler.obtainMessage(202);
        // The type is boxed into obj rather than put in a Bundle. The log line is written after
        // dispatch.
        obtainMessage.obj = Integer.valueOf(type);
        this.messageHandler.dispatch(obtainMessage);
        NaviManager.logNaviMessage("onHideCrossImage : ");
    }

    @Override
    public void onShowNaviLaneInfo(LaneInfo laneInfo) {
        // A null lane info is logged and dropped, so no message 207 is posted.
        if (laneInfo == null) {
            NaviManager.logNaviMessage("onShowNaviLaneInfo 路牌信息: info == null");
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(207);
        obtainMessage.obj = laneInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onHideNaviLaneInfo() {
        // Like onUpdateNaviInfo, this posts message 208 directly on the handler's Handler instead
        // of through dispatch.
        this.messageHandler.handler.sendMessage(NaviMessageHandler.obtainMessage(208));
    }

    @Override
    public void onShowNaviManeuver(ManeuverInfo maneuverInfo) {
        // A null maneuver is logged and dropped.
        if (maneuverInfo == null) {
            NaviManager.logNaviMessage("onShowNaviManeuver : info == null");
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(203);
        obtainMessage.obj = maneuverInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateTMCLightBar(LightBarInfo[] lightBarInfoArr, int i, int i1) {
        // Null or empty arrays are dropped. The two ints go unchanged into arg1 and arg2 of
        // message 205.
        if (lightBarInfoArr == null || lightBarInfoArr.length <= 0) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(205);
        obtainMessage.obj = lightBarInfoArr;
        obtainMessage.arg1 = i;
        obtainMessage.arg2 = i1;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateSAPA(NaviFacility[] naviFacilityArr) {
        // The facility array is passed as is, even when it is null.
        Message obtainMessage = NaviMessageHandler.obtainMessage(206);
        obtainMessage.obj = naviFacilityArr;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onNaviStop(int type) {
        // After posting message 210 with the stop type, control key 5 is set to "0", the same key
        // setTrafficBroadcast uses. Going through controlNavi means this hops to the handler when
        // called off the main thread.
        logNaviMessage("onNaviStop : ");
        Message obtainMessage = NaviMessageHandler.obtainMessage(210);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
        controlNavi(5, "0");
    }

    @Override
    public void onUpdateViaPass(int index) {
        // The via-point index goes both to the log and to message 211 under "index".
        NaviManager.logNaviMessage(new StringBuilder().append("onUpdateViaPass : ").append(index).toString());
        Message obtainMessage = NaviMessageHandler.obtainMessage(211);
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onShowNaviCamera(NaviCamera[] naviCameraArr) {
        // The camera array is passed without a null check, unlike the interval cameras below.
        Message obtainMessage = NaviMessageHandler.obtainMessage(213);
        obtainMessage.obj = naviCameraArr;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onShowNaviIntervalCamera(NaviIntervalCamera[] intervalCameras) {
        // A null interval camera array is dropped; an empty one is posted as message 217.
        if (intervalCameras == null) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(217);
        obtainMessage.obj = intervalCameras;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateIntervalCameraDynamicInfo(NaviIntervalCameraDynamicInfo[] dynamicInfos) {
        Message obtainMessage = NaviMessageHandler.obtainMessage(218);
        obtainMessage.obj = dynamicInfos;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateTREvent(PathTrafficEventInfo[] trafficEvents) {
        // Traffic events go in obj of message 600 unchecked. onUpdateTRPlayView below drops nulls.
        Message obtainMessage = NaviMessageHandler.obtainMessage(600);
        obtainMessage.obj = trafficEvents;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateTRPlayView(RouteTrafficEventInfo trafficEvent) {
        if (trafficEvent == null) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(605);
        obtainMessage.obj = trafficEvent;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateTMCCongestionInfo(NaviCongestionInfo congestionInfo) {
        // The congestion info is passed unchecked in message 700.
        Message obtainMessage = NaviMessageHandler.obtainMessage(700);
        obtainMessage.obj = congestionInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onNewRoute(int type, CalcRouteResult result, Object extra, boolean isLocal) {
        // Suspended or not yet attached means the result is dropped without a message.
        if (this.isSuspended()) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(100);
        // The payload is an Object[2]: index 0 is the CalcRouteResult and index 1 is extra. type
        // and isLocal go in the Bundle.
        obtainMessage.obj = new Object[]{result, extra};
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isLocal", isLocal);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onNewRouteError(int type, int errorCode, Object extra, boolean isLocal) {
        // Same gate as onNewRoute. An error while suspended produces no message 101.
        if (this.isSuspended()) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(101);
        obtainMessage.obj = extra;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("errorCode", errorCode);
        bundle.putBoolean("isLocal", isLocal);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onReroute(RerouteOption rerouteOption) {
        if (rerouteOption == null) {
            return;
        }
        if (this.isSuspended()) {
            // No message will carry this option, so it is released here before returning.
            rerouteOption.release();
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(102);
        Bundle bundle = new Bundle();
        // Only the native pointer mPtr travels in the Bundle, as a long. The RerouteOption object
        // itself is not released on this path.
        bundle.putLong("RerouteOptionPtr", rerouteOption.mPtr);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onPassLast3DSegment() {
        // Logs and posts message 104 with no payload.
        NaviManager.logNaviMessage("onPassLast3DSegment");
        Message obtainMessage = NaviMessageHandler.obtainMessage(104);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onCarOnRouteAgain() {
        // Logs and posts message 302 with no payload.
        NaviManager.logNaviMessage("onCarOnRouteAgain");
        Message obtainMessage = NaviMessageHandler.obtainMessage(302);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onShowTMCIncidentReport(TMCIncidentReport incidentReport) {
        // A null report is logged and dropped.
        if (incidentReport == null) {
            NaviManager.logNaviMessage("onShowTMCIncidentReport : incident == null");
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(303);
        obtainMessage.obj = incidentReport;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onHideTMCIncidentReport(int type) {
        // The type is logged and sent in the Bundle of message 304.
        NaviManager.logNaviMessage(new StringBuilder().append("onHideTMCIncidentReport : type = ").append(type).toString());
        Message obtainMessage = NaviMessageHandler.obtainMessage(304);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onObtainAsyncInfo(ObtainInfo obtainInfo) {
        // Observers are notified on a background executor thread, so this method returns without
        // waiting for them. The asyncCallback below may run before or after them.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // Renames the executor thread that runs this task to "E2CThreadBridge".
                Thread.currentThread().setName("E2CThreadBridge");
                if (NaviManager.this.naviObservers != null) {
                    synchronized (NaviManager.this.naviObservers) {
                        for (GNaviObserver observer : NaviManager.this.naviObservers) {
                            observer.onObtainAsyncInfo(obtainInfo);
                        }
                    }
                }
            }
        });
        // Checked on the caller's thread. Only an ObtainInfo with what equal to 1 and an Integer
        // obj reaches asyncCallback. A null obtainInfo skips this but is still handed to every
        // observer above.
        if (obtainInfo != null && obtainInfo.what == 1 && obtainInfo.obj != null && obtainInfo.obj instanceof Integer) {
            int mode = ((Integer) obtainInfo.obj).intValue();
            if (this.asyncCallback != null) {
                this.asyncCallback.callback(Integer.valueOf(mode));
            }
        }
    }

    @Override
    public void onUpdateExitDirectionInfo(ExitDirectionInfo exitDirectionInfo) {
        if (exitDirectionInfo == null) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(306);
        obtainMessage.obj = exitDirectionInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateSocolText(String text) {
        // The text is only logged; no message is posted.
        logNaviMessage(new StringBuilder().append("onUpdateSocolText: ").append(text).toString());
    }

    @Override
    public void onUpdateIsSupportSimple3D(boolean support) {
        logNaviMessage(new StringBuilder().append("onUpdateIsSupportEasy3DNavi : ").append(support).toString());
        Message obtainMessage = NaviMessageHandler.obtainMessage(1000);
        // The boolean is autoboxed into obj of message 1000.
        obtainMessage.obj = support;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onDeletePath(long[] pathIds) {
        // Null or empty id arrays are dropped.
        if (pathIds == null || pathIds.length <= 0) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(1101);
        obtainMessage.obj = pathIds;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onChangeNaviPath(long pathId) {
        Message obtainMessage = NaviMessageHandler.obtainMessage(1102);
        // The path id is autoboxed into a Long in obj.
        obtainMessage.obj = pathId;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onSelectMainPathStatus(long pathId, int status) {
        Message obtainMessage = NaviMessageHandler.obtainMessage(1103);
        // The status goes in arg1 and the path id as a Long in obj.
        obtainMessage.arg1 = status;
        obtainMessage.obj = pathId;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onSuggestChangePath(long pathId, long otherPathId, int type) {
        Message obtainMessage = NaviMessageHandler.obtainMessage(1104);
        // obj is long[2]: index 0 is pathId and index 1 is otherPathId. The suggestion type goes
        // in arg1.
        obtainMessage.arg1 = type;
        obtainMessage.obj = new long[]{pathId, otherPathId};
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public boolean requestHttpGet(int moduleId, int reqId, String url) {
        if (this.isSuspended() && moduleId == 1) {
            return true;
        }
        if (!NetworkUtils.isNetworkConnected(AMapAppGlobal.getApplication())) {
            Message obtainMessage = NaviMessageHandler.obtainMessage(402);
            Bundle bundle = new Bundle();
            bundle.putInt("reqId", reqId);
            obtainMessage.setData(bundle);
            this.messageHandler.dispatch(obtainMessage);
            return true;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(400);
        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);
        bundle.putInt("reqId", reqId);
        bundle.putString("url", url);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
        return true;
    }

    @Override
    public boolean requestHttpPost(int moduleId, int reqId, String url, byte[] data) {
        if (this.isSuspended() && moduleId == 1) {
            return true;
        }
        if (!NetworkUtils.isNetworkConnected(AMapAppGlobal.getApplication())) {
            Message obtainMessage = NaviMessageHandler.obtainMessage(402);
            Bundle bundle = new Bundle();
            bundle.putInt("reqId", reqId);
            obtainMessage.setData(bundle);
            this.messageHandler.dispatch(obtainMessage);
            return true;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(401);
        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);
        bundle.putInt("reqId", reqId);
        bundle.putString("url", url);
        bundle.putByteArray("data", data);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
        return true;
    }

    @Override
    public void onPlayTTS(SoundInfo soundInfo) {
        // The suspension check comes before the null check, so a null sound info while suspended
        // is dropped without logging.
        if (this.isSuspended()) {
            return;
        }
        if (soundInfo == null) {
            NaviManager.logNaviMessage("onPlayTTS,info == null");
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(300);
        Bundle bundle = new Bundle();
        // Only the text and sceneType are copied from SoundInfo into message 300.
        bundle.putString("str", soundInfo.text);
        bundle.putInt("type", soundInfo.sceneType);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onPlayRing(int type) {
        // While suspended or idle, rings are dropped the same way as TTS.
        if (this.isSuspended()) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(301);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        obtainMessage.setData(bundle);
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public boolean isPlaying() {
        return VoicePlayer.getInstance().isPlaying();
    }

    @Override
    public void onTbtStatusChanged(int status, int extra) {
    }

    @Override
    public void onUpdateCruiseFacility(CruiseFacilityInfo[] facilities) {
        // Cruise facilities go in obj of message 500 without a null check.
        Message obtainMessage = NaviMessageHandler.obtainMessage(500);
        obtainMessage.obj = facilities;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateElecCameraInfo(CruiseFacilityInfo[] cameras) {
    }

    @Override
    public void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo timeAndDist) {
        // Cruise time and distance go in obj of message 501 unchecked.
        Message obtainMessage = NaviMessageHandler.obtainMessage(501);
        obtainMessage.obj = timeAndDist;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateCruiseCongestionInfo(CruiseCongestionInfo congestionInfo) {
        // Cruise congestion info goes in obj of message 502 unchecked.
        Message obtainMessage = NaviMessageHandler.obtainMessage(502);
        obtainMessage.obj = congestionInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onUpdateCruiseInfo(CruiseInfo cruiseInfo) {
        // Logged only; the cruise info is not forwarded.
        NaviManager.logNaviMessage("onUpdateCruiseInfo");
    }

    @Override
    public void onShowCruiseLaneInfo(LaneInfo laneInfo) {
        // Logged only; cruise lane info does not reach the handler, unlike onShowNaviLaneInfo.
        NaviManager.logNaviMessage("onShowCruiseLaneInfo");
    }

    @Override
    public void onHideCruiseLaneInfo() {
        // Logged only; no hide message is posted.
        NaviManager.logNaviMessage("onHideCruiseLaneInfo");
    }

    /**
     * 记录统计信息
     *
     * @param reportId    report_id
     * @param staticsInfo statistics_information
     */
    @Override
    public void onDriveReport(String reportId, NaviStatisticsInfo staticsInfo) {
        // Each report replaces the previous id and statistics pair.
        driveReportId = reportId;
        naviStatisticsInfo = staticsInfo;
    }

    @Override
    public void onShowDriveEventTip(DriveEventTip[] tips) {
        // Replaces the stored tips with the new array, which may be null.
        driveEventTips = tips;
    }

    @Override
    public void onShowNaviWeather(NaviWeatherInfo[] naviWeatherInfoArr) {
        // Null or empty weather arrays are dropped.
        if (naviWeatherInfoArr == null || naviWeatherInfoArr.length <= 0) {
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(630);
        obtainMessage.obj = naviWeatherInfoArr;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onShowTollGateInfo(NaviTollGateInfo tollGateInfo) {
        // A null toll gate info is logged and dropped.
        if (tollGateInfo == null) {
            NaviManager.logNaviMessage("[alipay] onShowTollGateInfo() naviTollGateInfo = null");
            return;
        }
        Message obtainMessage = NaviMessageHandler.obtainMessage(1001);
        obtainMessage.obj = tollGateInfo;
        this.messageHandler.dispatch(obtainMessage);
    }

    @Override
    public void onHideTollGateInfo() {
        NaviManager.logNaviMessage("[alipay] onHideTollGateInfo()");
        // Posts message 1002 with no payload.
        Message obtainMessage = NaviMessageHandler.obtainMessage(1002);
        this.messageHandler.dispatch(obtainMessage);
    }

    public final boolean isGuideReady() {
        // The service stays non-ready until attachEngine raises guideRefCount. Until then
        // dispatchControl, setTrafficBroadcast and sendVoiceState skip their guide calls.
        return this.guideService != null && this.guideRefCount.get() > 0;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so creates the instance, the first time
     * getInstance reads it. Class initialization runs once, so every caller gets the same object.
     */
    static final class InstanceHolder {
        private static NaviManager instance = new NaviManager();
    }
}
