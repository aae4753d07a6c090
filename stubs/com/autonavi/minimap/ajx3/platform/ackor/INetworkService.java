/*
 * Stand-in for the host JS engine's (AJX) network service: the monitor and the HTTP requests a
 * page makes.
 */
package com.autonavi.minimap.ajx3.platform.ackor;

public interface INetworkService {

    INetworkMonitor getNetworkMonitorInstance();

    IHttpRequest createHttpRequest();

    void destroyHttpRequest(IHttpRequest request);
}
