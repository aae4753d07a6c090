package com.teltazo.passenger.module.music;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.view.CustomerNavBar;

import unnamed.ViewUtils;

public class BluetoothGuideFragment_ViewBinding implements Unbinder {
    private BluetoothGuideFragment target;

    @UiThread
    public BluetoothGuideFragment_ViewBinding(BluetoothGuideFragment target, View source) {
        // Fills the fragment's bound fields from the inflated view. Both ids must exist in the
        // layout with matching view types.
        this.target = target;

        target.mNavBar = ViewUtils.findViewAsType(source, R.id.nav_bar, "field 'mNavBar'", CustomerNavBar.class);
        target.mButton = ViewUtils.findViewAsType(source, R.id.open_right_now, "field 'mButton'", TextView.class);
    }
}
