/*
 * Connects CommonVerifyCodeView to its inflated layout: the constructor looks up the send button
 * and code field by id, stores them on the target and routes button clicks to onSendVerifyCode,
 * and unbind undoes this once.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltazo.passenger.R;

public class CommonVerifyCodeView_ViewBinding implements Unbinder {
  private CommonVerifyCodeView target;

  private View sendVerifyCodeView;

  @UiThread
  public CommonVerifyCodeView_ViewBinding(final CommonVerifyCodeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode' and method 'onSendVerifyCode'");
    target.mBtnSendVerifyCode = Utils.castView(view, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode'", CountDownTextView.class);
    sendVerifyCodeView = view;
    // Debounced, so a rapid second tap is dropped rather than firing a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendVerifyCode();
      }
    });
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
  }

  @Override
  public void unbind() {
    CommonVerifyCodeView target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSendVerifyCode = null;
    target.mEtVerificationCode = null;

    // Clearing the listener drops the anonymous class's hold on the old target.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
  }
}
