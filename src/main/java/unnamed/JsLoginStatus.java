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

        AccountService service = ServiceLocator.holder.getInstance().getService(AccountService.class);

        if (service == null) {
            return;
        }

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("_action", call.action);
        jsonObj.put("status", 1);
        method.callJs(call.callback, jsonObj.toString());
    }
}
