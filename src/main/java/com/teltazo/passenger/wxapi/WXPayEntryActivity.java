/*
 * Entry activity that the WeChat Open SDK launches with a payment result. It creates the API
 * object with the configured app id, stores it in a shared static holder and lets it parse the
 * incoming intent. The parsed response comes back through the IWXAPIEventHandler callbacks. Pay
 * results go to PayManager's callback, and the activity finishes after every response.
 */
package com.teltazo.passenger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ActivityFinishHelper;
import unnamed.PayManager;
import unnamed.WxApiHolder;
import unnamed.WxConfig;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiHolder.api = WXAPIFactory.createWXAPI(this,  WxConfig.APP_ID);
        WxApiHolder.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent so the next line parses it; if parsing
        // throws, the activity just finishes.
        setIntent(intent);
        try {
            WxApiHolder.api.handleIntent(getIntent(), this);
        }
        catch (Exception e) {
            finish();
        }
    }

    @Override
    public void finish() {
        ActivityFinishHelper.onFinish(this);
        super.finish();
    }


    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode;
            String errStr;
            String returnKey;
            // Only PayResp carries returnKey; any other response of the pay type passes an empty
            // string instead.
            if (resp instanceof PayResp) {
                PayResp payResp = (PayResp) resp;
                errCode = payResp.errCode;
                errStr = payResp.errStr;
                returnKey = payResp.returnKey;
            }
            else {
                errCode = resp.errCode;
                errStr = resp.errStr;
                returnKey = "";
            }
            PayManager.getInstance().callback.onFinish(errCode, errStr, returnKey);
        }

        // Finishes after every response, pay or not, once any callback has run.
        finish();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }
}
