/*
 * Stand-in for the host navigation engine's data type (the engine is a host program, not rebuilt).
 */
package com.autonavi.ae.route.model;

public class LightBarInfo {
}
