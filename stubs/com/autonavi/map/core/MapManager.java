/*
 * Stand-in for the host's map manager (the map engine is a host program, not rebuilt): it keeps
 * the map event listeners and the traffic layer switch.
 */
package com.autonavi.map.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MapEventListener;

public class MapManager {
    public final List<MapEventListener> listeners = new CopyOnWriteArrayList<>();
    public boolean trafficEnabled;

    public void addAllMapEventListener(MapEventListener listener) {
        listeners.add(listener);
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }
}
