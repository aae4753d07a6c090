/*
 * Stand-in for the host's JS module of the map app; only its SDK-mode flag is used.
 */
package com.autonavi.minimap.ajx3.modules;

public class ModuleAmapApp {
    public static boolean IS_SDK = false;
}
