/*
 * Stand-in for the host positioning engine's listener.
 */
package com.autonavi.ae.pos;

public interface LocParallelRoadObserver {
    void updateParallelRoad(LocParallelRoads roads);
}
