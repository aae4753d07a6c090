/*
 * Provides a hidden debug screen that shows build details and the current user id and offers a
 * two-tap log upload. The activity only hosts the preference fragment. While resumed, the fragment
 * listens for shared-preference changes. If any change was seen, it kills the process when it is
 * destroyed, so the app has to start again.
 */
package com.teltazo.passenger.module.debug;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.session.IAccountService;

import unnamed.LogUploader;
import unnamed.ToastUtil;

/**
 * The nav bar tap handler in the web fragment navigates to this exact path string, so both must
 * change together.
 */
@Route(path = "/common/degbu")
public class DebugActivity extends PreferenceActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placing the fragment in android.R.id.content means the activity needs no layout of its
        // own.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MyPreferenceFragment())
                .commit();
    }

    public static class MyPreferenceFragment extends PreferenceFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Set by any preference change while the listener is registered and read once in
         * onDestroy.
         */
        private boolean changed;
        /**
         * Arms the upload: the first tap sets it and the second tap uploads and clears it.
         */
        private boolean uploadPending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.activity_debug_pref);

            // The summary is built once, at creation, so it shows the user id as it was when the
            // screen opened.
            findPreference("dump_info").setSummary(getDebugInfo());

            findPreference("upload_log").setOnPreferenceClickListener(this::onUploadClicked);
        }

        private boolean onUploadClicked(Preference preference) {
            uploadLog();
            // Returning true marks the click as handled.
            return true;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            view.setBackgroundColor(Color.WHITE);
        }

        private String getDebugInfo() {
            StringBuilder buffer = new StringBuilder();

            // The version, environment and release values are fixed literals. Only the user id is
            // live: it comes from the account service through the router and reads -1 when signed
            // out.
            buffer.append("应用版本：")
                    .append("1.0.0.133")
                    .append("\n")
                    .append("应用网络环境：")
                    .append("PD")
                    .append("\n")
                    .append("是否为Release：")
                    .append(true)
                    .append("\n")
                    .append("user id：")
                    .append(((IAccountService) ARouter.getInstance()
                            .build("/account/service").navigation()).getUserId());

            return buffer.toString();
        }

        private void uploadLog() {
            // For example, the first tap only shows the hint and arms the upload. The second tap
            // uploads and disarms, and a third tap shows the hint again.
            if (!uploadPending) {
                uploadPending = true;
                ToastUtil.showTextAlone("再次点击即可上传日志");
            } else {
                LogUploader.uploadLogs(getActivity().getApplicationContext());
                uploadPending = false;
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registration is paired with onPause, so changes made while the fragment is paused do
            // not set changed.
            getPreferenceScreen().getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            super.onPause();
            getPreferenceScreen().getSharedPreferences()
                    .unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (changed) {
                // Ends the whole app process, not just this screen.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            changed = true;
        }
    }


}
