/*
 * Builds the single fragment for this routed screen: the launching intent's extras go to both the
 * fragment and its presenter, and each is given the other.
 */
package com.teltazo.passenger.module.account.platform.verify;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltazo.passenger.support.mvp.BaseFragmentActivity;

@Route(path = "/account/verification")
public class VerifyLoginActivity extends BaseFragmentActivity {
    @Override
    public Fragment createFragment() {
        Bundle bundle = getIntent().getExtras();
        VerifyLoginFragment fragment = new VerifyLoginFragment();
        fragment.setArguments(bundle);
        // The presenter receives the fragment as its view, and setPresenter below completes the
        // two-way link.
        VerifyLoginPresenter presenter = new VerifyLoginPresenter(fragment);
        presenter.setArguments(bundle);
        fragment.setPresenter(presenter);
        return fragment;
    }

}
