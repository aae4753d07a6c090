/*
 * Binder for SmsVerifyCodeView. It finds the send button and the box container in the inflated
 * layout, stores them in the view's fields and forwards debounced taps on the button to
 * onSendVerifyCode. The button reference is kept so that unbind can remove the listener after
 * clearing the fields. A second call to unbind throws.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.teltazo.passenger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SmsVerifyCodeView_ViewBinding implements Unbinder {
  private SmsVerifyCodeView target;

  private View viewBtnSendVerifyCode;

  @UiThread
  public SmsVerifyCodeView_ViewBinding(SmsVerifyCodeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode' and method 'onSendVerifyCode'");
    target.mBtnSendVerifyCode = Utils.castView(view, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode'", CountDownTextView.class);
    viewBtnSendVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSendVerifyCode();
      }
    });
    // The container must be bound before SmsVerifyCodeView's constructor loop adds boxes to it. If
    // either id is missing, the call throws with the field name in the message.
    target.mEtVerificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'mEtVerificationCodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmsVerifyCodeView target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSendVerifyCode = null;
    target.mEtVerificationCodeLayout = null;

    viewBtnSendVerifyCode.setOnClickListener(null);
    viewBtnSendVerifyCode = null;
  }
}
