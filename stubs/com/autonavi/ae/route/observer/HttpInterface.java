/*
 * Stand-in for the host route engine's HTTP bridge: the engine asks the app to send its requests.
 */
package com.autonavi.ae.route.observer;

public interface HttpInterface {
    boolean requestHttpGet(int moduleId, int reqId, String url);
    boolean requestHttpPost(int moduleId, int reqId, String url, byte[] data);
}
