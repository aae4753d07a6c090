/*
 * Stand-in for the host guidance engine (a host program with native code, not rebuilt). It keeps
 * the control values it is sent (key 5: traffic broadcast, 46: voice state, 53: network type...)
 * and speaks through its sound observer as the engine does.
 */
package com.autonavi.ae.guide;

import com.autonavi.ae.guide.model.SoundInfo;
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

    /** Ends guidance: the observer is told the stop type. */
    public void stopNavi(int type) {
        naviObserver.onNaviStop(type);
    }

    /** A voice prompt of the guidance. */
    public void speak(String text, int sceneType) {
        SoundInfo info = new SoundInfo();
        info.text = text;
        info.sceneType = sceneType;
        soundObserver.onPlayTTS(info);
    }

    public static String getEngineVersion() {
        return "guide stand-in 1.0";
    }
}
