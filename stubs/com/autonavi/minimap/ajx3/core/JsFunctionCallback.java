/*
 * Stand-in for the host JS engine's (AJX) handle on a JS function that native code calls back.
 * The engine is not rebuilt: whoever plays the JS side (the start command's SDK action) supplies
 * the function.
 */
package com.autonavi.minimap.ajx3.core;

public interface JsFunctionCallback {
    Object callback(Object... args);
}
