/*
 * Wraps one captcha SDK instance. init creates it on the first call and applies its settings, and
 * setListener forwards each SDK callback to the caller's listener on the Android main thread.
 * start and validate pass through to the SDK only once the instance exists. setListener needs init
 * to have run first, because it uses captcha without a null check.
 */
package unnamed;

import android.content.Context;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public class CaptchaHelper {

  /**
   * Null until init runs; start, validate and isReady check for null, but setListener does not.
   */
  private Captcha captcha = null;

  public void init(Context context) {
    // Only the first init creates the instance; later calls keep it and just reapply the settings
    // below.
    if (captcha == null) {
      captcha = new Captcha(context);
    }
    captcha.setCaptchaId("YOUR_CAPTCHA_ID");
    captcha.setDebug(false);
    captcha.setTimeout(10000);
    captcha.setCanceledOnTouchOutside(true);
  }

  public void setListener(CaptchaListener listener) {
    // With a null listener the call returns at once, and any listener set earlier stays in place.
    if (listener == null) {
      return;
    }
    // Each override copies its arguments into a lambda so that the caller's listener receives them
    // later on the main thread.
    this.captcha.setCaListener(new CaptchaListener() {
      @Override
      public void onReady(final boolean ret) {
        runOnMain(() -> listener.onReady(ret));
      }

      @Override
      public void closeWindow() {
        runOnMain(listener::closeWindow);
      }

      @Override public void onError(final String error) {
        runOnMain(() -> listener.onError(error));
      }

      @Override
      public void onValidate(final String result, final String validate, final String msg) {
        runOnMain(() -> listener.onValidate(result, validate, msg));
      }

      @Override
      public void onCancel() {
        runOnMain(listener::onCancel);
      }
    });
  }

  /**
   * subscribeOn(mainThread) makes the action run on the main thread whichever thread the SDK
   * called back on; since subscribe() has no error consumer, an exception from the action goes to
   * RxJava's global error handler.
   */
  private void runOnMain(Action action) {
    Completable.fromAction(action)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe();
  }

  public void start() {
    if (captcha != null) {
      captcha.start();
    }
  }

  /**
   * Returns false before init, and otherwise whatever the SDK's checkParams reports.
   */
  boolean isReady() {
    return captcha != null && captcha.checkParams();
  }

  public void validate() {
    if(captcha!=null){
      captcha.Validate();
    }
  }
}
