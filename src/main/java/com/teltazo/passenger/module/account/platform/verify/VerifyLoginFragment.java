/*
 * Shows the SMS code screen for the account given by the route and forwards user actions to the
 * presenter: a send click asks for a code, a filled code is checked, and once the code is verified
 * the login request starts. The presenter answers through the view methods here. They toggle the
 * loading dialog, reset the code input or send button, open risk dialogs, or start a captcha check
 * whose result goes back to the presenter with its scene and retry callback. While the view exists
 * the fragment is subscribed on the default EventBus, where a posted string box reports a failed
 * login.
 */
package com.teltazo.passenger.module.account.platform.verify;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.platform.riskcontrol.DialogFragmentRiskInfo;
import com.teltazo.passenger.module.account.platform.riskcontrol.DialogFragmentRiskMSM;
import com.teltazo.passenger.support.mvp.BaseFragment;
import com.teltazo.passenger.support.view.CustomerNavBar;
import com.teltazo.passenger.support.view.SmsVerifyCodeView;
import com.teltazo.passenger.support.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CaptchaHelper;
import unnamed.CaptchaVerifyTask;
import unnamed.DataTracker;
import unnamed.DialogFragmentUtils;
import unnamed.StringWrappers;
import unnamed.TokenStore;
import unnamed.ToastUtil;
import unnamed.LoggingCaptchaListener;
import unnamed.ValidateData;
import unnamed.VerifyLoginContract;

public class VerifyLoginFragment extends BaseFragment<VerifyLoginContract.Presenter>
        implements VerifyLoginContract.View {

    /**
     * Created on the first showLoading and reused; hideLoading and onDestroyView only dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Filled by ARouter.inject in onCreateView from the route's account extra, so it is only set
     * after that call.
     */
    @Autowired(name = "account")
    String mAccount;

    @BindView(R.id.nav_bar)
    CustomerNavBar mNavBar;
    @BindView(R.id.verify_code_view)
    SmsVerifyCodeView mVerifyCodeView;
    @BindView(R.id.verification_account_tips)
    TextView mAccountTips;

    private CaptchaHelper captchaHelper;
    /**
     * The latest captcha task; validateRisk makes a new one on each call because an AsyncTask can
     * be executed only once.
     */
    private CaptchaVerifyTask loadTask;

    private Bundle intentExtras;

    @Override
    public void onEnd() {
    }

    /**
     * Binding comes before injection and both come before initViews, which reads the views and
     * mAccount; the captcha helper must exist before the presenter can call validateRisk.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Balanced by the unregister in onDestroyView, so each view lifetime registers once;
        // EventBus throws on a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        final View view = inflater.inflate(R.layout.fragment_sms_verify, container, false);
        ButterKnife.bind(this, view);
        ARouter.getInstance().inject(this);
        initViews();
        initCaptchaAndIntent();
        DataTracker.track("smslogin", "", "");
        return view;
    }

    private void initViews() {
        mAccountTips.setText(getString(R.string.verification_account, mAccount));
        mVerifyCodeView.setOnCodeFinishListener(new SmsVerifyCodeView.OnCodeFinishListener() {
            @Override
            public void onSendClicked() {
                DataTracker.track("smslogin", "", "");
                // Only accounts longer than ten characters are sent, so an eleven-digit number
                // passes and a ten-digit one gets the toast.
                if (!TextUtils.isEmpty(mAccount) && mAccount.length() > 10) {
                    presenter.requestSmsCode(mAccount);
                } else {
                    ToastUtil.showText(getResources().getString(R.string.enter_right_number));
                }
            }

            @Override
            public void onCodeFilled(String codeStr) {
                // A missing account or an empty code never reaches the presenter.
                if (TextUtils.isEmpty(mAccount) || TextUtils.isEmpty(codeStr)) {
                    return;
                }
                presenter.verifyCode(mAccount, codeStr);
            }
        });
        // The countdown starts as soon as the screen is built, without a send click here.
        mVerifyCodeView.startCountDown();
        mNavBar.setTitleBlod(true);
        mNavBar.setLeftListener(() -> finishPage());
    }

    /**
     * Used by the back button: finishes the host activity and clears the stored token.
     */
    private void finishPage() {
        getActivity().finish();
        TokenStore.clearToken();
    }

    @Override
    public void onSmsSent() {
        ToastUtil.showText(getString(R.string.verification_code_has_send));
        mVerifyCodeView.startCountDown();
    }

    @Override
    public void clearCodeInput() {
        // Called by the presenter when sending a code fails; this resets the send button.
        mVerifyCodeView.resetSendButton();
    }

    @Override
    public void onAccountVerified() {
        // The view field is null once the bindings are cleared, so it is checked before the login
        // step.
        if (mVerifyCodeView != null) {
            mVerifyCodeView.resetSendButton();
        }
        presenter.requestSmsLogin(mAccount);
    }

    @Override
    public void validateRisk(final String sceneType, final ValidateData validateData) {
        // Each call replaces the listener, so a captcha result reaches only the most recent scene
        // type and retry callback.
        captchaHelper.setListener(new LoggingCaptchaListener() {
            @Override
            public void onValidate(String captchaId, String validate, String msg) {
                // An empty validate string counts as a failed check, and only the message is
                // shown.
                if (validate.length() > 0) {
                    presenter.validateCaptcha(mAccount, validate, sceneType, validateData);
                } else {
                    ToastUtil.showText(msg);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling clears the typed code and stops the loading task if it is still
                // running.
                super.onCancel();
                mVerifyCodeView.clearCode();
                if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                    loadTask.cancel(true);
                }
            }
        });

        loadTask = new CaptchaVerifyTask(captchaHelper);
        loadTask.execute();
        DataTracker.track("smslogin", "", "");
    }

    @Override
    public void showCodeError() {
        mVerifyCodeView.clearCode();
    }

    private void initCaptchaAndIntent() {
        intentExtras = getActivity().getIntent().getExtras();
        captchaHelper = new CaptchaHelper();
        captchaHelper.init(getContext());
    }

    @Override
    public void showRiskInfoDialog(String msg) {
        final Bundle bundle = new Bundle();
        bundle.putString(DialogFragmentRiskInfo.TIPS_KEY, msg);
        DialogFragmentUtils.showDialog("DialogFragmentRiskInfo",
                getActivity(), DialogFragmentRiskInfo.class, bundle, false);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setMessage("");
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showRiskMsgDialog() {
        final Bundle bundle = new Bundle();
        bundle.putString("account", mAccount);
        bundle.putString("smsType", "34");
        bundle.putString("sceneType", "SMS");
        DialogFragmentUtils.showDialog("RiskMsgDialogFragment",
                getActivity(), DialogFragmentRiskMSM.class, bundle, false);
    }

    @Override
    public void onDetach() {
        // A task still running when the fragment detaches is cancelled, and the reference is
        // dropped.
        if (loadTask != null) {
            if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadTask.cancel(true);
            }
            loadTask = null;
        }
        super.onDetach();
    }

    /**
     * Called by the host activity while it builds the fragment, before the fragment is shown.
     */
    public void setPresenter(VerifyLoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        super.onDestroyView();
    }

    /**
     * Runs on the main thread: hides the dialog, clears the typed code and toasts the posted
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailEvent(StringWrappers.StringBox error) {
        hideLoading();
        mVerifyCodeView.clearCode();
        ToastUtil.showText(error.value);
    }
}
