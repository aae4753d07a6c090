package com.teltazo.passenger.support.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.teltazo.passenger.R;

import unnamed.BindingClickListener;
import unnamed.ViewBindingUtils;

public class CommonVerifyCodeView_ViewBinding implements Unbinder {
  private CommonVerifyCodeView target;

  private View sendVerifyCodeView;

  @UiThread
  public CommonVerifyCodeView_ViewBinding(final CommonVerifyCodeView target, View source) {
    this.target = target;

    View view;
    // The lookup is a required one, and the description names both the field and the click method
    // so a failed lookup points at them.
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode' and method 'onSendVerifyCode'");
    target.mBtnSendVerifyCode = ViewBindingUtils.castView(view, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode'", CountDownTextView.class);
    // The bound view is kept in a field after binding.
    sendVerifyCodeView = view;
    // Every tap goes to onSendVerifyCode, so the network check runs on each click.
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onSendVerifyCode();
      }
    });
    target.mEtVerificationCode = ViewBindingUtils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
  }
}
