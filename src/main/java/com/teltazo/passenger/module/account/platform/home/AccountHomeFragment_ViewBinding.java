/*
 * Butter Knife view binding for AccountHomeFragment. The constructor looks up the navigation bar,
 * account input and button by id in the inflated view and stores them in the fragment's fields;
 * unbind sets them back to null.
 */
package com.teltazo.passenger.module.account.platform.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.view.AccountInputView;
import com.teltazo.passenger.support.view.ButtonWithProgressBar;
import com.teltazo.passenger.support.view.CustomerNavBar;

import butterknife.internal.Utils;

public class AccountHomeFragment_ViewBinding implements Unbinder {
  private AccountHomeFragment target;

  @UiThread
  public AccountHomeFragment_ViewBinding(AccountHomeFragment target, View source) {
    this.target = target;

    // The field description appears in the exception thrown when the id is missing or the view is
    // of another class.
    target.mNavBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'mNavBar'", CustomerNavBar.class);
    target.mAccountInput = Utils.findRequiredViewAsType(source, R.id.account_input, "field 'mAccountInput'", AccountInputView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mButton'", ButtonWithProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountHomeFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was already cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBar = null;
    target.mAccountInput = null;
    target.mButton = null;
  }
}
