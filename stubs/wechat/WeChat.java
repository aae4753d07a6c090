/*
 * Stand-in for the WeChat app and its pay service, which the app reaches through the WeChat open
 * SDK's IWXAPI (neither is here; the SDK is the real one). Where the SDK would ask the installed
 * WeChat, this answers: WeChat is there and supports pay. A PayReq whose arguments the SDK
 * accepts is answered as WeChat answers, later and on the main thread: an Intent with a PayResp
 * to the app's <package>.wxapi.WXPayEntryActivity, sent through the SDK's own channel from the
 * package com.tencent.mm, which the SDK's handleIntent there parses. The answer is always unpaid
 * (the user cancelled). The other calls go to the SDK's own IWXAPI.
 */
package wechat;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

public final class WeChat implements IWXAPI {

    private static final int errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static final String errStr = "unpaid";
    private static final String returnKey = "";

    private final Context context;
    private final String appId;
    private final IWXAPI sdk;

    private WeChat(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.sdk = WXAPIFactory.createWXAPI(context, appId);
    }

    /** In place of WXAPIFactory.createWXAPI where WeChat itself is asked. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChat(context, appId);
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return Build.SDK_INT;
    }

    @Override
    public boolean openWXApp() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq) || !req.checkArgs()) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        resp.returnKey = returnKey;
        resp.prepayId = ((PayReq) req).prepayId;
        resp.extData = ((PayReq) req).extData;
        resp.transaction = req.transaction;
        new Handler(Looper.getMainLooper()).post(() -> deliver(resp));
        return true;
    }

    private void deliver(PayResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = context.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + appId;
        args.bundle = bundle;
        args.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        MMessageActV2.send(new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        }, args);
    }

    @Override
    public boolean registerApp(String appId) {
        return sdk.registerApp(appId);
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return sdk.registerApp(appId, flags);
    }

    @Override
    public void unregisterApp() {
        sdk.unregisterApp();
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return sdk.handleIntent(intent, handler);
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return sdk.sendResp(resp);
    }

    @Override
    public void detach() {
        sdk.detach();
    }

    @Override
    public void setLogImpl(ILog log) {
        sdk.setLogImpl(log);
    }
}
