/*
 * Shows a guide screen whose one button opens the system Bluetooth settings and then closes the
 * guide. ButterKnife binds the views when the view is created, and initViews then sets the nav bar
 * title style and the click handler. DataTracker is told both when the screen is shown and when
 * the button is pressed.
 */
package com.teltazo.passenger.module.music;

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
import com.teltazo.passenger.support.view.CustomerNavBar;

import unnamed.DataTracker;

public class BluetoothGuideFragment extends SupportFragment {

    @BindView(R.id.nav_bar)
    CustomerNavBar mNavBar;
    @BindView(R.id.open_right_now)
    TextView mButton;

    public static BluetoothGuideFragment newInstance() {
        return new BluetoothGuideFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_bluetooth_guide_layout, null, false);
        // Binding has to come before initViews, which uses mNavBar and mButton straight away.
        ButterKnife.bind(this, contentView);
        initViews(contentView);
        DataTracker.track("bluetooth", "P00015", "B001");
        return contentView;
    }

    private void initViews(View contentView) {

        mNavBar.setTitleBlod(true);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataTracker.track("bluetooth", "P00015", "B002");
                Activity activity = getActivity();
                // Fragment.startActivity throws when the fragment is not attached, so a detached
                // fragment or a closing host ends the click here. The press has already been
                // tracked by this point.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                // NEW_TASK starts the settings screen in its own task, apart from the guide's
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Finishing after the launch means backing out of settings does not return to the
                // guide.
                activity.finish();
            }
        });
    }

}
