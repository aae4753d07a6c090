/*
 * Starts an app payment from a JS call and reports its outcome back to the page. JsPayCallback
 * turns the PayTask's result code, message and key into a JSON reply that carries the calling
 * action and passes it to the page's JS callback.
 */
package unnamed;

import com.autonavi.common.js.JavaScriptMethods;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS bridge action. It hands the whole JS object, as JSON text, to a PayTask on BackgroundExecutor.
 */
public class PayJsMethod extends JsAction {
   @Override
   public void handle(JSONObject js, JsCallbackInfo callbackInfo) {
      if(js != null) {
         String orderStr = js.optString("orderStr");
         if(orderStr != null) {
            // The payment runs off the calling thread, and the result arrives later through
            // JsPayCallback.
            BackgroundExecutor.execute(new PayTask(PayManager.getInstance(), js.toString(), new JsPayCallback(this.getJsMethods(), callbackInfo)));
         }

      }
   }

   static final class JsPayCallback implements PayCallback {
      private JsCallbackInfo callbackInfo;
      private JavaScriptMethods jsMethods;

      JsPayCallback(JavaScriptMethods jsMethods, JsCallbackInfo callbackInfo) {
         this.jsMethods = jsMethods;
         this.callbackInfo = callbackInfo;
      }

      @Override
      public final void onFinish(int retCode, String message, String key) {
         JSONObject res = new JSONObject();
         JSONObject result = new JSONObject();

         try {
            // The action is echoed so the page can match the reply to its call.
            res.put("_action", this.callbackInfo.action);
            result.put("errCode", retCode);
            result.put("errStr", message);
            result.put("returnKey", key);
            // content carries the result as a JSON string nested in the reply, not as an object.
            res.put("content", result.toString());
         } catch (JSONException ex) {
            // What was put before the failure is still sent.
         }

         // Without the JS methods or callback info, the reply is dropped.
         if(this.jsMethods != null && this.callbackInfo != null) {
            this.jsMethods.callJs(this.callbackInfo.callback, res.toString());
         }

      }
   }
}
