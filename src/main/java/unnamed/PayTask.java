/*
 * Runnable that starts one payment: it parses the JSON pay info into a PayReq and hands it to the
 * manager's payment API. Checks that fail are reported at once through the callback with an error
 * code.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PayTask implements Runnable {
   private String payInfo = null;
   /**
    * Held weakly; if the manager has been collected, run does nothing and the callback is never
    * called.
    */
   private WeakReference<PayManager> weakMgr;
   private PayCallback callback;

   public PayTask(PayManager mgr, String payInfo, PayCallback callback) {
      this.weakMgr = new WeakReference<>(mgr);
      this.payInfo = payInfo;
      this.callback = callback;
   }

   @Override
   public final void run() {
      if(this.weakMgr != null) {
         PayManager mgr = this.weakMgr.get();
         if(mgr != null) {
            // Stored on the shared manager before any check, replacing the callback of any earlier
            // task; every failure here is reported through it.
            mgr.callback = this.callback;
            // Result codes: ERR_COMM for a missing API or an unparsable payInfo, ERR_UNSUPPORT when
            // the app is not installed or not supported.
            if(mgr.thirdAuth == null) {
               mgr.callback.onFinish(BaseResp.ErrCode.ERR_COMM, "init failed", "");
            } else {
               if(!mgr.thirdAuth.isInstalled() || !mgr.thirdAuth.isSupported()) {
                  mgr.callback.onFinish(BaseResp.ErrCode.ERR_UNSUPPORT, "not installed or not support", "");
                  return;
               }

               try {
                  // payInfo must be JSON object text; optString gives empty strings for missing
                  // fields instead of failing.
                  JSONObject json = new JSONObject(this.payInfo);
                  PayReq req = new PayReq();
                  req.appId = json.optString("appid");
                  req.partnerId = json.optString("partnerid");
                  req.prepayId = json.optString("prepayid");
                  req.nonceStr = json.optString("noncestr");
                  req.timeStamp = json.optString("timestamp");
                  req.packageValue = json.optString("package");
                  req.sign = json.optString("sign");
                  mgr.thirdAuth.pay(req);
               } catch (Exception ex) {
                  mgr.callback.onFinish(BaseResp.ErrCode.ERR_COMM, "payInfo parse failed", "");
               }
            }
         }
      }
   }
}
