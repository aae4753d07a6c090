/*
 * Stand-in for the host map application's third-party sign-in API (WeChat and others; the host
 * program is not part of this project). Only the members the app calls.
 */
package com.autonavi.bundle.account.api;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IThirdAuth {

    WxApi getWxApi();

    interface WxApi {

        boolean isInstalled();

        boolean isSupported();

        void pay(PayReq req);
    }
}
