/*
 * Stand-in for the host navigation engine's data type (the engine is a host program, not rebuilt).
 */
package com.autonavi.ae.guide.model;

public class NaviWeatherInfo {
}
