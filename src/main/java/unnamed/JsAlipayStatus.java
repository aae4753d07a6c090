/*
 * Answers a JavaScript query about whether the current login is an Alipay login. It replies with a
 * status of "1" or "0" and echoes the request's action. Nothing is sent when the JS bridge or the
 * account service is unavailable.
 */
package unnamed;

import com.autonavi.common.js.JavaScriptMethods;

import org.json.JSONException;
import org.json.JSONObject;

public class JsAlipayStatus extends JsAction {

    public JsAlipayStatus() {

    }

    @Override
    public final void handle(JSONObject obj, JsCallbackInfo call) throws JSONException {
        JavaScriptMethods method = this.getJsMethods();
        if (method == null) {
            return;
        }

        AccountService service = ServiceFactory.getService(AccountService.class);

        if (service == null) {
            return;
        }

        // The status goes out as a string, while JsLoginStatus sends a number.
        String ret = service.isLoggedInWith(AccountService.LoginType.Alipay) ? "1"
                                                                            : "0";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", ret);
            jsonObj.put("_action", call.action);
            method.callJs(call.callback, jsonObj.toString());
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
}
