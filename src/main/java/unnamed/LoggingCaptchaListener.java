package unnamed;

import com.netease.nis.captcha.CaptchaListener;

/**
 * Logs readiness and errors only. Closing, cancelling and validation results are ignored.
 */
public class LoggingCaptchaListener implements CaptchaListener {

  @Override
  public void onReady(final boolean b) {
    Logger2.tag("XpCaptchaListener").info("init success status %s", b ? "success" : "failed");
  }

  @Override
  public void onError(final String s) {
    Logger2.tag("XpCaptchaListener").info("error message = " + s);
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
