/*
 * Stand-in for NetEase's captcha SDK listener (the SDK is not served by any registry).
 */
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady(boolean ret);

    void closeWindow();

    void onError(String error);

    void onValidate(String result, String validate, String msg);

    void onCancel();
}
