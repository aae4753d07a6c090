/*
 * Hosts the web page fragment behind a router path. The router fills url and title from the
 * launching extras, and createFragment passes them to the fragment as arguments under the same
 * keys.
 */
package com.teltazo.passenger.module.hybird;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.support.mvp.BaseFragmentActivity;

@Route(path = "/trip/h5")
public class TripHybirdActivity extends BaseFragmentActivity {

    /**
     * Left null when the launching extras lack the key, and that null is passed on to the fragment
     * unchanged.
     */
    @Autowired(name = "url")
    String mUrl;

    @Autowired(name = "title")
    String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are filled before the base class does
        // its own setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        TripHybirdFragment fragment = TripHybirdFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("url", mUrl);
        args.putString("title", mTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only defers to the base class; the fields are not injected again, so a url carried by a
        // later intent is not used.
        super.onNewIntent(intent);
    }
}
