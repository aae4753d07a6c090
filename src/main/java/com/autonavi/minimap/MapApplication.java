/*
 * Chooses the trip configuration for the application: isSdk selects either the subclass-supplied
 * config from getThirdTripSdkConfig or a newly built one filled with push, messaging and
 * third-party app keys. Each call to getTripSdkConfig also writes TripSdkState.sdkMode, so that
 * shared flag matches the branch last taken.
 */
package com.autonavi.minimap;

import com.autonavi.amap.app.BaseMapApplication;

import unnamed.TripSdkState;

public class MapApplication extends BaseMapApplication {
    @Override
    public TripSdkConfig getTripSdkConfig() {
        // Overriding isSdk is the only switch; BaseSdkApplication returns true and routes here.
        if (isSdk()) {
            TripSdkState.sdkMode = true;
            // This can return null when a subclass overrides isSdk but not getThirdTripSdkConfig,
            // since the default below returns null.
            return getThirdTripSdkConfig();
        } else {
            TripSdkState.sdkMode = false;
            // A new config object is built on each call in this branch; nothing is cached.
            TripSdkConfig tripSdkConfig = new TripSdkConfig();
            tripSdkConfig.setEmAppKey("YOUR_EM_APP_KEY");
            tripSdkConfig.setCloudPushAppKey("YOUR_CLOUD_PUSH_APP_KEY");
            tripSdkConfig.setCloudPushAppSecret("YOUR_CLOUD_PUSH_APP_SECRET");

            tripSdkConfig.setXiaomiPushId("YOUR_XIAOMI_PUSH_ID");
            tripSdkConfig.setXiaomiPushKey("YOUR_XIAOMI_PUSH_KEY");

            tripSdkConfig.setOppoPushKey("YOUR_OPPO_PUSH_KEY");
            tripSdkConfig.setOppoPushSecret("YOUR_OPPO_PUSH_SECRET");

            tripSdkConfig.setWechatAppId("YOUR_WECHAT_APP_ID");

            tripSdkConfig.setTecentAppId("YOUR_TENCENT_APP_ID");
            tripSdkConfig.setDingTalkAppId("YOUR_DINGTALK_APP_ID");

            return tripSdkConfig;
        }
    }

    protected TripSdkConfig getThirdTripSdkConfig() {
        return null;
    }

    // 是否是为sdk
    protected boolean isSdk() {
        return false;
    }

    @Override
    public boolean isSupportImmersive() {
        return true;
    }
}
