package unnamed;

import com.netease.nis.captcha.CaptchaListener;

import timber.log.Timber;

/**
 * Logs readiness and errors only. Closing, cancelling and validation results are ignored.
 */
public class LoggingCaptchaListener implements CaptchaListener {

  @Override
  public void onReady(final boolean b) {
    Timber.tag("XpCaptchaListener").i("init success status %s", b ? "success" : "failed");
  }

  @Override
  public void onError(final String s) {
    Timber.tag("XpCaptchaListener").i("error message = " + s);
  }

  @Override
  public void closeWindow() {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onValidate(final String s, final String s1, final String s2) {

  }
}
