/*
 * Binds the close and try views of BluetoothTipFragment and clears them again. The close view is
 * bound as a plain View, while the try view must be a TextView. A missing view makes the
 * constructor fail.
 */
package com.teltazo.passenger.module.yy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltazo.passenger.R;

import butterknife.internal.Utils;

public class BluetoothTipFragment_ViewBinding implements Unbinder {
    private BluetoothTipFragment target;

    @UiThread
    public BluetoothTipFragment_ViewBinding(BluetoothTipFragment target, View source) {
        this.target = target;

        target.mClose = Utils.findRequiredView(source, R.id.close, "field 'mClose'");
        target.mTry = Utils.findRequiredViewAsType(source, R.id.btn_try, "field 'mTry'", TextView.class);
    }

    @Override
    public void unbind() {
        BluetoothTipFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClose = null;
        target.mTry = null;
    }
}
