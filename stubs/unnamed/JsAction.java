/*
 * Stand-in for the base of the host map application's JS actions (the host program is not part
 * of this project): the bridge creates one action per call, hands it the bridge and the call.
 */
package unnamed;

import com.autonavi.common.js.JavaScriptMethods;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsAction {

    private JavaScriptMethods jsMethods;

    public final void attach(JavaScriptMethods methods) {
        jsMethods = methods;
    }

    public JavaScriptMethods getJsMethods() {
        return jsMethods;
    }

    public abstract void handle(JSONObject obj, JsCallbackInfo info) throws JSONException;
}
