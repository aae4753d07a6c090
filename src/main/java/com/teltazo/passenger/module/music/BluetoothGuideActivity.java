/*
 * Routed screen for "/bluetooth/guide" that shows one BluetoothGuideFragment as its whole content,
 * handed over through the base activity's factory method.
 */
package com.teltazo.passenger.module.music;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltazo.passenger.support.mvp.BaseFragmentActivity;

@Route(path = "/bluetooth/guide")
public class BluetoothGuideActivity extends BaseFragmentActivity {

    @Override
    public Fragment createFragment() {
        return BluetoothGuideFragment.newInstance();
    }
}
