package com.teltazo.passenger.module.yy;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltazo.passenger.support.mvp.BaseFragmentActivity;

/**
 * Target of the "/bluetooth/tips" route that the SDK's triggerBluetooth action opens.
 */
@Route(path = "/bluetooth/tips")
public class BluetoothTipActivity extends BaseFragmentActivity {

    @Override
    public Fragment createFragment() {
        return BluetoothTipFragment.newInstance();
    }
}
