/*
 * A captcha listener that only logs readiness and errors under one tag; the close, cancel and
 * validate callbacks do nothing.
 */
package unnamed;

import com.netease.nis.captcha.CaptchaListener;

import timber.log.Timber;

public class LoggingCaptchaListener implements CaptchaListener {

  @Override
  public void onReady(final boolean ready) {
    // Turns the boolean into the word "success" or "failed" in the log line.
    Timber.tag("XpCaptchaListener").i("init success status %s", ready ? "success" : "failed");
  }

  @Override
  public void onError(final String error) {
    Timber.tag("XpCaptchaListener").i("error message = " + error);
  }

  @Override
  public void closeWindow() {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onValidate(final String result, final String validate, final String msg) {

  }
}
