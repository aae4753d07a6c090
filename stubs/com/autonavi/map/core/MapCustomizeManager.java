/*
 * Stand-in for the host's map customisation manager (type only).
 */
package com.autonavi.map.core;

public class MapCustomizeManager {
}
