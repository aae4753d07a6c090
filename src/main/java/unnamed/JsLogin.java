/*
 * Starts a login for a JavaScript request and replies with the user id on success, or an empty
 * string otherwise, echoing the request's action. The callback captures the service and the
 * bridge, and onLoginFailed reuses the not-logged-in reply path. Nothing happens when the bridge
 * or the account service is missing.
 */
package unnamed;

import com.autonavi.common.js.JavaScriptMethods;

import org.json.JSONObject;

public class JsLogin extends JsAction {

    public JsLogin() {
    }

    @Override
    public final void handle(JSONObject obj, final JsCallbackInfo info) {
        JavaScriptMethods methods = this.getJsMethods();
        if (methods == null) {
            return;
        }
        final AccountService service = ServiceFactory.getService(AccountService.class);

        if (service == null) {
            return;
        }

        LoginCallback callback = new LoginCallback() {
            @Override
            public final void onLoginResult(boolean loggedIn) {
                JSONObject resultJson = new JSONObject();
                try {
                    resultJson.put("_action", info.action);
                    // The user id is read from the service when the callback fires, not when the
                    // request arrives.
                    resultJson.put("userid", loggedIn ? service.getUserId() : "");
                    methods.callJs(info.callback, resultJson.toString());
                }catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public final void onLoginFailed() {
                onLoginResult(false);
            }
        };

        JavaScriptMethods method = this.getJsMethods();
        if (method == null) {
            return;
        }
        service.loginWithCallback(method.mPageContext, callback);
    }
}
