/*
 * Shows a Bluetooth tip with a close button and a try button. The views are bound when created,
 * and the screen being shown is reported to DataTracker under two page codes. Close only finishes
 * the hosting activity. On the first press ever, Try opens the "/bluetooth/guide" screen; a saved
 * flag records that press, so every later press opens the system Bluetooth settings instead. In
 * both cases the host activity is finished afterwards.
 */
package com.teltazo.passenger.module.yy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.component.SupportFragment;

import unnamed.DataTracker;
import unnamed.RouteHelper;
import unnamed.SharedPrefs;

public class BluetoothTipFragment extends SupportFragment {

    @BindView(R.id.close)
    View mClose;
    @BindView(R.id.btn_try)
    TextView mTry;

    public static BluetoothTipFragment newInstance() {
        return new BluetoothTipFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_bluetooth_tips_layout, null, false);
        // Binding must come before initViews, because the listeners are set on the bound fields.
        ButterKnife.bind(this, contentView);
        initViews(contentView);
        DataTracker.track("bluetooth", "P00013", "B001");
        DataTracker.track("bluetooth", "P00014", "B001");
        return contentView;
    }

    private void initViews(View contentView) {
        mClose.setOnClickListener(this::onCloseClick);
        mTry.setOnClickListener(this::onTryClick);
    }

    private void onCloseClick(View view) {
        Activity activity = getActivity();
        // The same guard as in onTryClick: close does nothing once the fragment is detached or its
        // activity is already finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        getActivity().finish();
    }

    private void onTryClick(View view) {
        DataTracker.track("bluetooth", "P00014", "B002");
        Activity activity = getActivity();
        // The press is tracked before this guard, so it is counted even when nothing is opened.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The flag is true while never stored, and it is set to false only after navigation has
        // been asked for. For example, the first press goes to the guide and the second and later
        // presses go to settings.
        if (SharedPrefs.getBoolean("isFirstClick", true)) {
            RouteHelper.buildPostcard("/bluetooth/guide").navigation();
            SharedPrefs.putBoolean("isFirstClick", false);
        } else {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // The tip closes after either branch, so backing out of the guide or settings does not
        // show it again.
        activity.finish();
    }

}
