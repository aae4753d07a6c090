/*
 * Phone-number screen of the SMS login, driven by a VerifyLoginContract presenter. The button
 * checks the typed number and asks the presenter for a code; onSmsSent then opens
 * /account/verification for that number. When the presenter reports a risk check, validateRisk
 * runs the captcha and sends its result back through validateCaptcha, or the presenter asks for
 * one of the two risk dialogs. The contract's code-entry callbacks are empty here.
 */
package com.teltazo.passenger.module.account.platform.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.platform.riskcontrol.DialogFragmentRiskInfo;
import com.teltazo.passenger.module.account.platform.riskcontrol.DialogFragmentRiskMSM;
import com.teltazo.passenger.support.mvp.BaseFragment;
import com.teltazo.passenger.support.view.AccountInputView;
import com.teltazo.passenger.support.view.ButtonWithProgressBar;
import com.teltazo.passenger.support.view.CustomerNavBar;

import unnamed.CaptchaHelper;
import unnamed.CaptchaVerifyTask;
import unnamed.DialogFragmentUtils;
import unnamed.LoggingCaptchaListener;
import unnamed.PhoneNumberUtils;
import unnamed.ToastUtil;
import unnamed.ValidateData;
import unnamed.VerifyLoginContract;

/**
 * The phone number entry of the SMS login: asks the backend for a code for a correct number, then
 * opens /account/verification for it. Backend errors show as on that screen.
 */
public class AccountHomeFragment extends BaseFragment<VerifyLoginContract.Presenter>
        implements VerifyLoginContract.View {

    /**
     * ARouter.inject fills this from the "account" argument. Each button press then overwrites it
     * with the typed text, and that latest value is what the captcha, risk dialogs and
     * verification route receive.
     */
    @Autowired(name = "account")
    String mAccount;

    @BindView(R.id.nav_bar)
    CustomerNavBar mNavBar;
    @BindView(R.id.account_input)
    AccountInputView mAccountInput;
    @BindView(R.id.btn_get_code)
    ButtonWithProgressBar mButton;

    private CaptchaHelper captchaHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_account_home, container, false);
        ButterKnife.bind(this, view);
        // inject runs before setAccount, so the input is pre-filled with the routed number, which
        // may be null.
        ARouter.getInstance().inject(this);
        mAccountInput.setAccount(mAccount);
        mButton.setOnClickListener(v -> requestCode());
        mNavBar.setLeftListener(() -> getActivity().finish());
        // validateRisk uses this helper, so a risk callback must not arrive before onCreateView
        // has run.
        captchaHelper = new CaptchaHelper();
        captchaHelper.init(getContext());
        return view;
    }

    private void requestCode() {
        mAccount = mAccountInput.getAccount();
        // A number that fails the check never reaches the presenter; only a toast is shown.
        if (PhoneNumberUtils.isPhoneNumber(mAccount)) {
            presenter.requestSmsCode(mAccount);
        } else {
            ToastUtil.showText(getString(R.string.enter_right_number));
        }
    }

    @Override
    public void onSmsSent() {
        ToastUtil.showText(getString(R.string.verification_code_has_send));
        // Carries the number the code was sent to, so the next screen verifies the same account.
        ARouter.getInstance().build("/account/verification").withString("account", mAccount).navigation(getActivity());
    }

    @Override
    public void showLoading() {
        // While a request runs, the disabled button blocks a second tap from requesting another
        // code.
        mButton.setBtnEnable(false);
    }

    @Override
    public void hideLoading() {
        mButton.setBtnEnable(true);
    }

    @Override
    public void validateRisk(final String sceneType, final ValidateData validateData) {
        // Each risk check replaces the listener, so the captcha result goes out with that call's
        // sceneType and validateData.
        captchaHelper.setListener(new LoggingCaptchaListener() {
            @Override
            public void onValidate(String captchaId, String validate, String msg) {
                // An empty validate string means the captcha gave no result, so msg is shown
                // instead of contacting the backend.
                if (validate.length() > 0) {
                    presenter.validateCaptcha(mAccount, validate, sceneType, validateData);
                } else {
                    ToastUtil.showText(msg);
                }
            }
        });
        new CaptchaVerifyTask(captchaHelper).execute();
    }

    @Override
    public void showRiskInfoDialog(String msg) {
        final Bundle bundle = new Bundle();
        bundle.putString(DialogFragmentRiskInfo.TIPS_KEY, msg);
        DialogFragmentUtils.showDialog("DialogFragmentRiskInfo",
                getActivity(), DialogFragmentRiskInfo.class, bundle, false);
    }

    @Override
    public void showRiskMsgDialog() {
        final Bundle bundle = new Bundle();
        bundle.putString("account", mAccount);
        // These are the values DialogFragmentRiskMSM sends as smsType and sceneType in its code
        // requests.
        bundle.putString("smsType", "34");
        bundle.putString("sceneType", "SMS");
        DialogFragmentUtils.showDialog("RiskMsgDialogFragment",
                getActivity(), DialogFragmentRiskMSM.class, bundle, false);
    }

    // No code is typed on this screen: nothing to clear or check.
    @Override
    public void onEnd() {
    }

    @Override
    public void clearCodeInput() {
    }

    @Override
    public void onAccountVerified() {
    }

    @Override
    public void showCodeError() {
    }
}
