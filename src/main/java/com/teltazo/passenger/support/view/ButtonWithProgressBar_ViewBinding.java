/*
 * Links ButtonWithProgressBar's button and progress fields to views in its layout, and clears them
 * on unbind.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import com.teltazo.passenger.R;

public class ButtonWithProgressBar_ViewBinding implements Unbinder {
  private ButtonWithProgressBar target;

  @UiThread
  public ButtonWithProgressBar_ViewBinding(ButtonWithProgressBar target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong type throws with the field name.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'mButton'", TextView.class);
    target.mCircularProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mCircularProgress'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonWithProgressBar target = this.target;
    // Fails on a second unbind rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mCircularProgress = null;
  }

}
