/*
 * Binds the nav bar and button of BluetoothGuideFragment from an inflated layout, and clears them
 * again later. The constructor fails if nav_bar or open_right_now is missing or has the wrong
 * type. unbind nulls both fields and may run only once.
 */
package com.teltazo.passenger.module.music;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.view.CustomerNavBar;

import butterknife.internal.Utils;

public class BluetoothGuideFragment_ViewBinding implements Unbinder {
    private BluetoothGuideFragment target;

    @UiThread
    public BluetoothGuideFragment_ViewBinding(BluetoothGuideFragment target, View source) {
        this.target = target;

        target.mNavBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'mNavBar'", CustomerNavBar.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.open_right_now, "field 'mButton'", TextView.class);
    }

    @Override
    public void unbind() {
        BluetoothGuideFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavBar = null;
        target.mButton = null;
    }
}
