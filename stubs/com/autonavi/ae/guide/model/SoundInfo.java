/*
 * Stand-in for the host navigation engine's data type (the engine is a host program, not rebuilt).
 */
package com.autonavi.ae.guide.model;

public class SoundInfo {
    public String text;
    public int sceneType;
}
