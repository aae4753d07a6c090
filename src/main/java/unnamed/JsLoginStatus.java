/*
 * Replies to a JavaScript query about whether any account is logged in, sending a numeric status
 * of 1 or 0 with the request's action echoed. Nothing is sent when the bridge or the account
 * service is missing.
 */
package unnamed;

import com.autonavi.common.js.JavaScriptMethods;

import org.json.JSONException;
import org.json.JSONObject;

public class JsLoginStatus extends JsAction {

    public JsLoginStatus() {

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

        // A JSONException from put reaches the caller, because handle declares it and, unlike
        // JsAlipayStatus, catches nothing here.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("_action", call.action);
        jsonObj.put("status", service.isLoggedIn() ? 1 : 0);
        method.callJs(call.callback, jsonObj.toString());
    }
}
