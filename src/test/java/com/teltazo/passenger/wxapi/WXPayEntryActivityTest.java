/*
 * Sends a pay action as a JSON string through JavaScriptMethods, waits for WXPayEntryActivity to
 * be started with the intent that comes back, then runs that activity. The answer the page
 * receives keeps the request's _action id, and its content string holds the response's errCode,
 * expected here to be ERR_USER_CANCEL.
 */
package com.teltazo.passenger.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.autonavi.common.js.JavaScriptMethods;
import com.teltazo.passenger.RouterTestSupport;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A host page's pay action, answered by WeChat (its stand-in: unpaid) through this entry. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void payActionEndsInTheJsCallbackWithWeChatsAnswer() throws Exception {
        JavaScriptMethods page = new JavaScriptMethods(RuntimeEnvironment.getApplication());
        // send returns true when it accepts the action; the fields after callback and _action are
        // WeChat pay request parameters, passed on as given.
        assertTrue(page.send("{\"action\":\"pay\",\"callback\":\"cb\",\"_action\":\"p1\",\"appid\":\"wxapp\","
                + "\"partnerid\":\"1900000109\",\"prepayid\":\"wx2014102720093955\",\"noncestr\":\"5K8264ILTKCH16CQ\","
                + "\"timestamp\":\"1412000000\",\"package\":\"Sign=WXPay\",\"sign\":\"C380BEC2BFD727A4\"}"));

        // The wait allows up to ten seconds because the response intent arrives after send
        // returns.
        Intent fromWeChat = RouterTestSupport.nextStartedActivity(Duration.ofSeconds(10));
        assertNotNull(fromWeChat);
        assertEquals(WXPayEntryActivity.class.getName(), fromWeChat.getComponent().getClassName());
        // setup() runs the activity's create, start and resume with that intent, so it handles the
        // response and answers the page before the checks below.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup();

        // Each answer is a JSON string, and its content field is itself JSON text, so it is parsed
        // a second time to read errCode.
        JSONObject answer = new JSONObject(page.answers().get(0));
        assertEquals("p1", answer.getString("_action"));
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, new JSONObject(answer.getString("content")).getInt("errCode"));
    }
}
