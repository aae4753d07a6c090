/*
 * Handles a JavaScript request for the login token. It either returns the current token at once or
 * starts a login and replies when the login finishes. handle reads the flags and an optional page
 * to return to, and loginThenCallJs passes a LoginCallback to AccountService. Each outcome of that
 * callback goes through sendLoginTokenOnMainThread to sendLoginToken. On success, sendLoginToken
 * loads the return page into the web views and replies with the token. Every reply echoes the
 * request's extra object and action.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.autonavi.common.js.JavaScriptMethods;
import com.autonavi.common.utils.Logs;

import org.json.JSONObject;

public class JsGetLoginToken extends JsAction {

    public JsGetLoginToken() {
    }

    @Override
    public final void handle(JSONObject obj, JsCallbackInfo info) {
        JavaScriptMethods methods = this.getJsMethods();
        if (methods == null) {
            return;
        }

        try {
            // optJSONObject yields null when extra is missing or is not an object, and the null is
            // passed back as it is.
            JSONObject extra = obj.optJSONObject("extra");
            JSONObject result = new JSONObject();
            result.put("extra", extra);
            result.put("_action", info.action);

            String backPage = null;
            // Relative page names are turned into a full URL through UrlResolver. Empty values and
            // values that already start with http stay unchanged, and the raw name is kept when no
            // resolver exists.
            if (obj.has("loginBackToPage")) {
                backPage = obj.optString("loginBackToPage");
                if (!TextUtils.isEmpty(backPage) && !backPage.startsWith("http") && !backPage.startsWith("https")) {
                    UrlResolver urlResolver = ServiceFactory.getService(UrlResolver.class);
                    if (urlResolver != null) {
                        backPage = urlResolver.getUrl(backPage);
                    }
                }
            }

            // optInt gives 0 for a missing or non-numeric field, so by default an existing token
            // is returned without forcing a login.
            int onlyGetId = obj.optInt("onlyGetId");
            int needRelogin = obj.optInt("needRelogin");

            AccountService service = ServiceFactory.getService(AccountService.class);
            if (service == null) {
                return;
            }

            String token = service.getToken();

            // With needRelogin 0 and onlyGetId 1, the reply carries the token, or an empty string
            // even when logged out. With onlyGetId 0 and an empty token, a login is started. Any
            // nonzero needRelogin always logs in again.
            if (needRelogin == 0) {
                if (onlyGetId == 1) {
                    result.put("token", token == null ? "" : token);
                    methods.callJs(info.callback, result.toString());
                    return;
                }

                if (TextUtils.isEmpty(token)) {
                    this.loginThenCallJs(info, obj, backPage);
                    return;
                }else{
                    result.put("token", token == null ? "" : token);
                    methods.callJs(info.callback, result.toString());
                    return;
                }
            } else {
                // 强制登录
                this.loginThenCallJs(info, obj, backPage);
                return;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void loginThenCallJs(JsCallbackInfo info, JSONObject obj, String backPage) {
        // extra is read again from the request so that the anonymous callback can capture it as a
        // final local.
        final JSONObject extra = obj.optJSONObject("extra");
        // Both callback outcomes lead to the same reply path, and onLoginFailed is reported as not
        // logged in, which makes JS receive an empty token.
        LoginCallback callback = new LoginCallback(){
            @Override
            public final void onLoginResult(boolean loggedIn) {
                JsGetLoginToken.sendLoginTokenOnMainThread(JsGetLoginToken.this, extra, info, backPage, loggedIn);
            }

            @Override
            public final void onLoginFailed() {
                JsGetLoginToken.sendLoginTokenOnMainThread(JsGetLoginToken.this, extra, info, backPage, false);
            }
        };


        AccountService service = ServiceFactory.getService(AccountService.class);
        if (service == null) {
            return;
        }

        JavaScriptMethods methods = this.getJsMethods();
        // The login is shown using the page context of the current bridge.
        service.loginWithCallback(methods.mPageContext, callback);
    }

    /**
     * This method is package-private so that the static helper and SendLoginTokenTask can call it.
     * After login it reads the token fresh from the service instead of using a value captured
     * earlier.
     */
    final void sendLoginToken(JSONObject extra, JsCallbackInfo info, String backPage, boolean loggedIn) {
        JavaScriptMethods methods = this.getJsMethods();
        if (methods == null) {
            return;
        }

        AccountService service = ServiceFactory.getService(AccountService.class);
        if (service == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            if (loggedIn) {
                // A null backPage, which comes from a request without loginBackToPage, skips
                // navigation. When present, both the plain and the embedded web view load the
                // page, while an ajx view only gets an error log.
                if (backPage != null) {
                    JavaScriptMethods.WebViewHolder baseWebView = methods.baseWebView;
                    if (baseWebView.webView != null) {
                        baseWebView.webView.loadUrl(backPage);
                    }
                    if (baseWebView.embeddedWebView != null) {
                        baseWebView.embeddedWebView.loadUrl(backPage);
                    }
                    if (baseWebView.ajxView != null) {
                        Logs.e("JavaScriptMethod", "AjxView \u4e0d\u652f\u6301LoadUrl");
                    }
                }
                result.put("extra", extra);
                result.put("_action", info.action);
                result.put("token", service.getToken());
                methods.callJs(info.callback, result.toString());
            }else {
                result.put("extra", extra);
                result.put("_action", info.action);
                // After a failed login the token field holds an empty string; it is not left out.
                result.put("token", "");
                methods.callJs(info.callback, result.toString());
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    // 回调可能来自非主线程，此时切到主线程再回传结果
    static void sendLoginTokenOnMainThread(JsGetLoginToken owner, JSONObject extra, JsCallbackInfo info, String backPage, boolean loggedIn) {
        // On the main looper the reply runs inline, and otherwise it is queued through
        // ThreadPool.runOnUIThread. This way sendLoginToken reaches the web views only from the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.sendLoginToken(extra, info, backPage, loggedIn);
            return;
        }
        ThreadPool.runOnUIThread(new SendLoginTokenTask(owner, extra, info, backPage, loggedIn));
    }

    /**
     * Carries the callback's arguments over to the UI thread; every field is final and set once in
     * the constructor.
     */
    static final class SendLoginTokenTask implements Runnable {

        final JsGetLoginToken owner;
        final boolean         loggedIn;
        final JSONObject      extra;
        final JsCallbackInfo  info;
        final String          backPage;

        SendLoginTokenTask(JsGetLoginToken owner, JSONObject extra, JsCallbackInfo info, String backPage, boolean loggedIn) {
            this.owner = owner;
            this.extra = extra;
            this.info = info;
            this.backPage = backPage;
            this.loggedIn = loggedIn;
        }

        @Override
        public final void run() {
            owner.sendLoginToken(extra, info, backPage, loggedIn);
        }
    }
}
