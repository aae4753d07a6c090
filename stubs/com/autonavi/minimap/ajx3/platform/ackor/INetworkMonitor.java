/*
 * Stand-in for the host JS engine's (AJX) network monitor: the page's view of the current
 * network status and its observers.
 */
package com.autonavi.minimap.ajx3.platform.ackor;

public interface INetworkMonitor {

    interface NetworkMonitorObserver {
    }

    void addObserver(NetworkMonitorObserver observer);

    void removeObserver(NetworkMonitorObserver observer);

    int getCurrentStatus();
}
