/*
 * Fills the fragment's three view fields from the inflated layout: the constructor looks each one
 * up by id and requires it to exist with the declared type. unbind sets the fields back to null,
 * after which the fragment must not touch those views.
 */
package com.teltazo.passenger.module.account.platform.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.view.CustomerNavBar;
import com.teltazo.passenger.support.view.SmsVerifyCodeView;

import butterknife.internal.Utils;

public class VerifyLoginFragment_ViewBinding implements Unbinder {
  private VerifyLoginFragment target;

  @UiThread
  public VerifyLoginFragment_ViewBinding(VerifyLoginFragment target, View source) {
    this.target = target;

    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'mVerifyCodeView'", SmsVerifyCodeView.class);
    target.mNavBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'mNavBar'", CustomerNavBar.class);
    target.mAccountTips = Utils.findRequiredViewAsType(source, R.id.verification_account_tips, "field 'mAccountTips'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VerifyLoginFragment target = this.target;
    // A second unbind throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyCodeView = null;
    target.mNavBar = null;
    target.mAccountTips = null;
  }
}
