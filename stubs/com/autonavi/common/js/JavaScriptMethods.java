/*
 * Stand-in for the host map application's JS bridge of one page (the host program is not part of
 * this project). A page calls it with a JSON object {"action": name, "callback": id, "_action":
 * tag, ...}; the bridge finds the JsAction registered under that name and runs it. The embedded
 * app registers its actions in its manifest: an <application> meta-data entry "jsaction.NAME"
 * whose value is the action's class. Answers to the page go through callJs; with no web view
 * here, the bridge keeps them in order and logs them.
 */
package com.autonavi.common.js;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.JsAction;
import unnamed.JsCallbackInfo;
import unnamed.PageContext;

public class JavaScriptMethods {

    public PageContext mPageContext;
    public final WebViewHolder baseWebView = new WebViewHolder();

    private final Context context;
    private final List<String> answers = new CopyOnWriteArrayList<>();

    public JavaScriptMethods(Context context) {
        this.context = context;
    }

    /** Runs the action a page calls; false when the app registers no action of that name. */
    public boolean send(String json) throws Exception {
        JSONObject call = new JSONObject(json);
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String type = info.metaData == null ? null : info.metaData.getString("jsaction." + call.optString("action"));
        if (type == null) {
            return false;
        }
        JsAction action = (JsAction) Class.forName(type).newInstance();
        action.attach(this);
        action.handle(call, new JsCallbackInfo(call.optString("callback"), call.optString("_action")));
        return true;
    }

    public void callJs(String callback, String result) {
        answers.add(result);
        Log.i("JavaScriptMethods", callback + "(" + result + ")");
    }

    /** What the page was answered so far, oldest first. */
    public List<String> answers() {
        return answers;
    }

    /** The views of the page; none here. */
    public static class WebViewHolder {
        public WebView webView;
        public WebView embeddedWebView;
        public Object ajxView;
    }
}
