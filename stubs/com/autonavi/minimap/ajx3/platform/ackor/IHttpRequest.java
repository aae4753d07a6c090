/*
 * Stand-in for the host JS engine's (AJX) HTTP request, as a network service hands it out.
 */
package com.autonavi.minimap.ajx3.platform.ackor;

public abstract class IHttpRequest {

    public abstract IHttpRequest addHeader(String header, String value);

    public abstract void cancel();

    public abstract void get(String url);

    public abstract int getResponseCode();

    public abstract String getResponseHeader(String key);

    public abstract long getUserData();

    public abstract void head(String url);

    public abstract void post(String url, String params, int paramType);

    public abstract void setTimeOut(int timeout);

    public abstract void setUserData(long userData);
}
