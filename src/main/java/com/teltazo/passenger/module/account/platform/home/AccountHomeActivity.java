/*
 * Routed as /account/home, this activity builds the phone-entry fragment and its
 * VerifyLoginPresenter. Both receive the same intent extras, so the fragment's injected "account"
 * and the presenter see the same values.
 */
package com.teltazo.passenger.module.account.platform.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltazo.passenger.module.account.platform.verify.VerifyLoginPresenter;
import com.teltazo.passenger.support.mvp.BaseFragmentActivity;

@Route(path = "/account/home")
public class AccountHomeActivity extends BaseFragmentActivity {
    @Override
    public Fragment createFragment() {
        Bundle bundle = getIntent().getExtras();
        AccountHomeFragment fragment = new AccountHomeFragment();
        fragment.setArguments(bundle);
        // The presenter gets the fragment as its view, and the fragment gets the presenter through
        // its field. Both links are set here, before the fragment is returned, so the fragment can
        // call presenter as soon as it is created.
        VerifyLoginPresenter presenter = new VerifyLoginPresenter(fragment);
        presenter.setArguments(bundle);
        fragment.presenter = presenter;
        return fragment;
    }

}
