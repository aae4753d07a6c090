/*
 * Fills the fragment's nav bar and web container fields from the inflated view and nulls them
 * again on unbind. The constructor fails if either id is missing or has the wrong view type.
 */
package com.teltazo.passenger.module.hybird;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.view.CustomerNavBar;

import butterknife.internal.Utils;

public class TripHybirdFragment_ViewBinding implements Unbinder {
  private TripHybirdFragment target;

  @UiThread
  public TripHybirdFragment_ViewBinding(TripHybirdFragment target, View source) {
    this.target = target;

    target.mNavBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'mNavBar'", CustomerNavBar.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'mWebViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TripHybirdFragment target = this.target;
    // The first unbind clears target, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBar = null;
    target.mWebViewContainer = null;
  }
}
