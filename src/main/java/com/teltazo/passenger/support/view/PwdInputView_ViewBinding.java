/*
 * Binder in ButterKnife form for PwdInputView. The constructor finds the three required child
 * views in the given root, casts them into the target's fields, and wires the clear and show/hide
 * buttons to the target's handlers through debouncing click listeners. It keeps its own references
 * to the two clickable views so that unbind can detach their listeners after the target's fields
 * are cleared. unbind works once; a second call throws.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltazo.passenger.R;

public class PwdInputView_ViewBinding implements Unbinder {
  private PwdInputView target;

  private View viewBtnClear;

  private View viewBtnShowHide;

  @UiThread
  public PwdInputView_ViewBinding(PwdInputView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the description string names the field in
    // the error.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'onClearTextClicked'");
    target.mBtnClear = Utils.castView(view, R.id.btn_clear, "field 'mBtnClear'", ImageView.class);
    // This reference is kept because unbind nulls the target's fields before it removes the
    // listener.
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClearTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_hide, "field 'mBtnShowHide' and method 'onShowOrHidePwd'");
    target.mBtnShowHide = Utils.castView(view, R.id.btn_show_hide, "field 'mBtnShowHide'", TextView.class);
    viewBtnShowHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShowOrHidePwd();
      }
    });
  }

  @Override
  public void unbind() {
    PwdInputView target = this.target;
    // Clearing target first means a repeated unbind stops here and does not touch the already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mBtnClear = null;
    target.mBtnShowHide = null;

    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnShowHide.setOnClickListener(null);
    viewBtnShowHide = null;
  }
}
