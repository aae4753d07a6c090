/*
 * Stand-in for the host navigation engine's status observer.
 */
package com.autonavi.ae.guide.observer;

public interface GStatusObserver {
    void onTbtStatusChanged(int status, int extra);
}
