/*
 * Talks to AccountApi through the "JSON_REQUEST" service. Each call runs through
 * NetworkErrorTransformer and ThreadTransformer, is held in one CompositeDisposable that is
 * cleared with the view, and on error goes to onFailed. The code view drives it: its send button
 * calls requestCode, and a fully typed code calls verifyCode.
 */
package com.teltazo.passenger.module.account.platform.riskcontrol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.platform.riskcontrol.bean.RiskSMSEvent;
import com.teltazo.passenger.support.component.SupportDialogFragment;
import com.teltazo.passenger.support.view.SmsVerifyCodeView;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountApi;
import unnamed.NetworkErrorTransformer;
import unnamed.ParamsBuilder;
import unnamed.ServiceRegistry;
import unnamed.ThreadTransformer;
import unnamed.ToastUtil;

/**
 * The server's risk control asks the user to confirm the account with one more SMS code: the
 * dialog sends the code for the arguments account, smsType and sceneType, checks the code the
 * user types and, once it passes, posts RiskSMSEvent.SuccessAction and closes.
 */
public class DialogFragmentRiskMSM extends SupportDialogFragment {

    /**
     * Holds every running request so onDestroyView can drop them all. clear() disposes them but
     * leaves the container usable for a recreated view.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private SmsVerifyCodeView codeView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_risk_sms, container, false);
        TextView tips = view.findViewById(R.id.risk_sms_tips);
        // The dialog relies on being shown with an arguments bundle; without one, getArguments()
        // is null and this line throws.
        tips.setText(getString(R.string.risk_sms_tips, getArguments().getString("account")));
        codeView = view.findViewById(R.id.risk_sms_code);
        codeView.setOnCodeFinishListener(new SmsVerifyCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeFilled(String code) {
                verifyCode(code);
            }

            @Override
            public void onSendClicked() {
                requestCode();
            }
        });
        return view;
    }

    /**
     * Rebuilt from the arguments on every call, so both requests send the same mobile, smsType and
     * sceneType.
     */
    private Map<String, String> params() {
        Bundle args = getArguments();
        return ParamsBuilder.create()
                .put("mobile", args.getString("account"))
                .put("smsType", args.getString("smsType"))
                .put("sceneType", args.getString("sceneType"))
                .getParams();
    }

    private void requestCode() {
        requests.add(ServiceRegistry.get("JSON_REQUEST", AccountApi.class).sendSmsCode(params())
                .compose(new NetworkErrorTransformer<>())
                .compose(new ThreadTransformer<>())
                .subscribe(sent -> { }, this::onFailed, () -> {
                    ToastUtil.showText(getString(R.string.verification_code_has_send));
                    codeView.startCountDown();
                }));
    }

    private void verifyCode(String code) {
        Map<String, String> params = params();
        params.put("code", code);
        requests.add(ServiceRegistry.get("JSON_REQUEST", AccountApi.class).validateSmsCode(params)
                .compose(new NetworkErrorTransformer<>())
                .compose(new ThreadTransformer<>())
                .subscribe(valid -> { }, this::onFailed, () -> {
                    // Subscribers to RiskSMSEvent learn the check passed. dismissAllowingStateLoss
                    // is used because the result can arrive after the activity has saved its
                    // state.
                    EventBus.getDefault().post(new RiskSMSEvent.SuccessAction());
                    dismissAllowingStateLoss();
                }));
    }

    private void onFailed(Throwable error) {
        // A failure of either request clears the typed code and restores the send button, so the
        // user can retry. The error's message, which may be null, is shown.
        codeView.clearCode();
        codeView.resetSendButton();
        ToastUtil.showText(error.getMessage());
    }

    @Override
    public void onDestroyView() {
        // Dropping the requests here keeps their callbacks from touching codeView or showing
        // toasts after the view is gone.
        requests.clear();
        super.onDestroyView();
    }
}
