/*
 * Marks the app as running in SDK mode and makes each subclass supply its own trip configuration.
 */
package com.autonavi.minimap;

public abstract class BaseSdkApplication extends MapApplication {
    @Override
    protected TripSdkConfig getThirdTripSdkConfig() {
        return buildTripSdkConfig();
    }

    public abstract TripSdkConfig buildTripSdkConfig();

    @Override
    protected boolean isSdk() {
        return true;
    }
}
