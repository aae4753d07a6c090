/*
 * Request entity for the device-id endpoint: the annotation names the URL builder, host key and
 * path. The constructor captures channel and device id, the values NoComParamURLBuilder copies
 * into its parameter map; div is also the annotation's sign value.
 */
package com.autonavi.minimap.adiu.net;

import com.autonavi.common.URLBuilder;
import com.autonavi.sdk.http.app.builder.ParamEntity;
import com.autonavi.server.aos.serverkey;

import proguard.annotation.KeepClassMembers;
import proguard.annotation.KeepImplementations;
import proguard.annotation.KeepName;

import unnamed.DeviceIds;

/**
 * Adiu请求参数拼装打包
 */
@URLBuilder.Path(builder = NoComParamURLBuilder.class, host = "adiu_url", sign = "div", url = "/ws/device/adius/")
@KeepImplementations
@KeepClassMembers
@KeepName
public class AdiuWrapper implements ParamEntity {

    String div;
    String channel;

    public AdiuWrapper() {
        this.channel = serverkey.getAosChannel();
        this.div = DeviceIds.getDeviceId();
    }
}
