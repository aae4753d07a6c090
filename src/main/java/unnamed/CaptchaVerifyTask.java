/*
 * Runs one captcha attempt: start on the UI thread before the work, the readiness check on a
 * background thread, then validate on success or an error toast on failure.
 */
package unnamed;

import android.os.AsyncTask;

public class CaptchaVerifyTask extends AsyncTask<Void, Void, Boolean> {

  private CaptchaHelper captcha;

  public CaptchaVerifyTask(CaptchaHelper captcha) {
    this.captcha = captcha;
  }

  @Override
  protected Boolean doInBackground(Void... aVoid) {
    return captcha.isReady();
  }

  @Override
  protected void onPreExecute() {
    captcha.start();
  }

  @Override protected void onPostExecute(Boolean result) {
    // Unboxing is fine here because doInBackground returns the boolean from isReady, which is
    // never null.
    if (result) {
      captcha.validate();
    } else {
      ToastUtil.showText("验证码SDK参数设置错误,请检查配置");
    }
  }

  @Override protected void onCancelled() {
  }
}
