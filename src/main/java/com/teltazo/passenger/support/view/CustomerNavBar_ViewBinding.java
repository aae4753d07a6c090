/*
 * Connects CustomerNavBar to its inflated layout: the constructor looks up each of the seven views
 * by id and assigns it to the matching field, and unbind clears those fields once. No click
 * listeners are set here, as the bar wires its own.
 */
package com.teltazo.passenger.support.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltazo.passenger.R;

import butterknife.internal.Utils;

public class CustomerNavBar_ViewBinding implements Unbinder {
  private CustomerNavBar target;

  @UiThread
  public CustomerNavBar_ViewBinding(CustomerNavBar target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding one of the wrong
    // type, fails binding with an exception.
    target.mNavLeftBtn = Utils.findRequiredViewAsType(source, R.id.nav_left_btn, "field 'mNavLeftBtn'", ImageView.class);
    target.mNavLeftTv = Utils.findRequiredViewAsType(source, R.id.nav_left_tv, "field 'mNavLeftTv'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mNavRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'mNavRightBtn'", ImageView.class);
    target.mNavRightTv = Utils.findRequiredViewAsType(source, R.id.nav_right_tv, "field 'mNavRightTv'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'mDividerView'");
    target.mFlyLeftBtn = Utils.findRequiredViewAsType(source, R.id.fly_left_btn, "field 'mFlyLeftBtn'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomerNavBar target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLeftBtn = null;
    target.mNavLeftTv = null;
    target.mTvTitle = null;
    target.mNavRightBtn = null;
    target.mNavRightTv = null;
    target.mDividerView = null;
    target.mFlyLeftBtn = null;
  }
}
