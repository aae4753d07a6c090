/*
 * Stand-in for the host positioning engine's listener.
 */
package com.autonavi.ae.pos;

public interface LocListener {
    void updateNaviInfo(LocInfo info);
}
