/*
 * Links AccountInputView's fields to views in its inflated layout and routes clear-button clicks
 * to onClearTextClicked. unbind releases these links.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltazo.passenger.R;

public class AccountInputView_ViewBinding implements Unbinder {
  private AccountInputView target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewBtnClear;

  @UiThread
  public AccountInputView_ViewBinding(final AccountInputView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view or it has the wrong type, naming the field in the
    // message.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'onClearTextClicked'");
    target.mBtnClear = Utils.castView(view, R.id.btn_clear, "field 'mBtnClear'", ImageView.class);
    viewBtnClear = view;
    // Debouncing drops clicks that come too close to the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearTextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInputView target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mBtnClear = null;

    // Removing the listener drops the reference to target held by the anonymous click handler.
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }

}
