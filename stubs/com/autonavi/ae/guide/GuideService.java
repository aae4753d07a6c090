/*
 * Stand-in for the host guidance engine (a host program with native code, not rebuilt). It keeps
 * the control values it is sent (key 5: traffic broadcast, 46: voice state, 53: network type...)
 * and its observers.
 */
package com.autonavi.ae.guide;

import com.autonavi.ae.guide.observer.GNaviObserver;
import com.autonavi.ae.guide.observer.GSoundPlayObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GuideService {
    public final Map<Integer, String> controls = new ConcurrentHashMap<>();
    private GNaviObserver naviObserver;
    private GSoundPlayObserver soundObserver;

    public void setObservers(GNaviObserver naviObserver, GSoundPlayObserver soundObserver) {
        this.naviObserver = naviObserver;
        this.soundObserver = soundObserver;
    }

    public void control(int key, String value) {
        controls.put(key, value);
    }

    public static String getEngineVersion() {
        return "guide stand-in 1.0";
    }
}
