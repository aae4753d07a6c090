/*
 * Stand-in for the host route engine's reroute option, a handle on the engine's native object.
 */
package com.autonavi.ae.route.model;

public class RerouteOption {
    public long mPtr;

    public RerouteOption(long ptr) {
        mPtr = ptr;
    }

    public void release() {
        mPtr = 0;
    }
}
