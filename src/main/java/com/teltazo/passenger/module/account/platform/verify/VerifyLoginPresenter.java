/*
 * Performs the network steps of SMS login for the fragment view: sending a code, checking the
 * typed code, logging in, and exchanging the login for an auth code that is handed to TripSDK as a
 * login notice. Each request is bound to the view's DESTROY_VIEW event, and each result handler
 * first checks that the view is still attached. Failures go through handleError, which turns API
 * error codes into a captcha check, an info dialog, an SMS risk dialog or a toast. When a captcha
 * passes, the ValidateData callback, if one was given, repeats the send or login step that failed.
 */
package com.teltazo.passenger.module.account.platform.verify;

import android.text.TextUtils;

import com.teltazo.passenger.module.account.data.model.AuthCode;
import com.teltazo.passenger.module.account.data.model.TokenModel;
import com.teltazo.passenger.module.account.data.model.ValidationModel;
import com.teltazo.passenger.support.mvp.BasePresenter;
import com.mireza.tripsdk.TripSDK;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AccountApi;
import unnamed.AccountException;
import unnamed.ApiException;
import unnamed.DebugSettings;
import unnamed.ErrorDispatcher;
import unnamed.NetworkException;
import unnamed.PTokenManager;
import unnamed.ParamsBuilder;
import unnamed.ServerException;
import unnamed.ServiceRegistry;
import unnamed.SharedPrefs;
import unnamed.TokenException;
import unnamed.TokenInvalidException;
import unnamed.TokenRefreshFunction;
import unnamed.TokenStore;
import unnamed.TokenTransformer;
import unnamed.ToastUtil;
import unnamed.ValidateData;
import unnamed.VerifyLoginContract;

public class VerifyLoginPresenter extends BasePresenter<VerifyLoginContract.View> implements VerifyLoginContract.Presenter {
    /**
     * Looked up once in the constructor; sendSmsRequest and loginByCode do nothing when it is
     * null.
     */
    private AccountApi apiService;
    /**
     * Read from the bundle in begin; the request methods use the account passed to them instead.
     */
    private String account;

    public VerifyLoginPresenter(VerifyLoginContract.View view) {
        super(view);
        apiService = ServiceRegistry.get("JSON_REQUEST", AccountApi.class);
    }

    @Override
    public void begin() {
        // Reads the account only when arguments were supplied.
        if (bundle != null) {
            account = bundle.getString("account");
        }
    }

    @Override
    public void requestSmsCode(final String account) {
        // Loading is shown before the token fetch and is hidden by the success, completion or
        // error handler.
        view.showLoading();
        final String sceneType = "SMS";
        // The SMS request is sent only from the token callback, after fetchToken for the SMS scene
        // delivers a risk token.
        PTokenManager.getInstance()
                .fetchToken(sceneType, "", (String riskToken) -> sendSmsRequest(account, riskToken));
    }

    private void sendSmsRequest(final String account, final String riskToken) {
        if (apiService == null) {
            return;
        }
        // A null or empty account is sent as an empty mobile value.
        Map<String, String> params = ParamsBuilder.create()
                .put("mobile", TextUtils.isEmpty(account) ? "" : account)
                .put("smsType", "34")
                .getParams();
        apiService.sendSmsCode(params)
                .compose(this.createSubject())
                .compose(this.bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .compose(this.createTransformer())
                .firstElement() // a value or an empty completion, so the sent notice comes once
                .subscribe((String response) -> onSmsRequestSuccess(response),
                        (Throwable error) -> onSmsRequestError(riskToken, account, error),
                        () -> onSmsRequestComplete());
    }

    private void onSmsRequestSuccess(String response) throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        view.onSmsSent();
        view.hideLoading();
    }

    private void onSmsRequestError(String riskToken, final String account, Throwable error) throws Exception {
        if (!this.view.isViewAttached()) {
            return;
        }

        this.view.clearCodeInput();
        // After a passed captcha, the callback calls requestSmsCode again, which fetches a fresh
        // token and resends.
        handleError(error, "SMS", new ValidateData() {
            @Override
            public void onValidated() {
                requestSmsCode(account);
            }
        });
    }

    private void onSmsRequestComplete() throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        // An empty completion is treated the same as a received response.
        view.onSmsSent();
        view.hideLoading();
    }

    @Override
    public void verifyCode(String account, String code) {
        view.showLoading();
        Map<String, String> params = ParamsBuilder.create()
                .put("mobile", account)
                .put("smsType", "34")
                .put("code", code) // code：手机验证码
                .getParams();
        apiService.validateSmsCode(params)
                .compose(createSubject())
                .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .compose(createTransformer())
                .firstElement() // a value or an empty completion, so the login starts once
                .subscribe((String response) -> onVerifySuccess(response),
                        (Throwable e) -> onVerifyError(e),
                        () -> onVerifyComplete());

    }

    /**
     * onAccountVerified in the fragment starts requestSmsLogin, so a checked code leads straight
     * to the login request.
     */
    private void onVerifySuccess(String response) throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        view.hideLoading();
        view.onAccountVerified();
    }

    private void onVerifyError(Throwable e) throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        // No scene or retry callback is passed, so a captcha demanded here has nothing to re-run
        // after it passes; onCaptchaValidated skips the null callback.
        view.onEnd();
        handleError(e, null, null);
    }

    private void onVerifyComplete() throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        view.hideLoading();
        view.onAccountVerified();
    }

    @Override
    public void requestSmsLogin(String account) {
        // Login uses an empty scene type, which is also what the error handler and any captcha
        // check receive.
        final String sceneType = "";
        PTokenManager.getInstance().fetchToken(sceneType, "", (String riskToken) -> {
            loginByCode(account, sceneType);
        });
    }

    private void loginByCode(final String account, final String sceneType) {
        if (apiService == null) {
            return;
        }
        // Unlike in requestSmsCode, loading is shown only after the token has arrived.
        view.showLoading();
        Map<String, String> params = ParamsBuilder.create()
                .put("mobile", account)
                .put("smsType", "34")
                .getParams();
        // TokenTransformer turns the login response into a TokenModel, and flatMap then requests
        // the auth code, so a failure at either step reaches onLoginError.
        apiService.loginWithSms(params)
                .compose(createSubject())
                .compose(new TokenTransformer())
                .flatMap((tokenModel) -> fetchAuthCode(account, tokenModel))
                .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .compose(createTransformer())
                .subscribe((AuthCode code) -> notifyAuthResult(code),
                        (Throwable e) -> onLoginError(sceneType, account, e));
    }

    private ObservableSource<AuthCode> fetchAuthCode(String account, TokenModel tokenModel) throws Exception {
        // Clears the stored token and saves the account through SharedPrefs before the auth code
        // is requested.
        TokenStore.clearToken();
        SharedPrefs.putString("", account);
        Map<String, String> reqParams = ParamsBuilder.create()
                .put("targetAppId", "")
                .getParams();
        // retryWhen hands this request's errors to TokenRefreshFunction, which decides when the
        // request is resubscribed.
        return apiService.requestAuthCode(reqParams)
                .compose(createSubject())
                .retryWhen(new TokenRefreshFunction(apiService));
    }

    private void notifyAuthResult(AuthCode code) throws Exception {
        if (!view.isViewAttached()) {
            return;
        }

        // The notice has type login, and its data holds the auth code as token with stateCode -1.
        JSONObject data = new JSONObject();
        data.put("token", code.code());
        data.put("stateCode", -1);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", data);
        jsonObject.put("type", "login");
        TripSDK.getInstance().notifyInfo(jsonObject);
    }

    private void onLoginError(final String sceneType, final String account, Throwable error) throws Exception {
        if (!this.view.isViewAttached()) {
            return;
        }

        this.view.onEnd();
        // After a passed captcha, the callback restarts the whole login, token fetch included.
        handleError(error, sceneType, new ValidateData() {
            @Override
            public void onValidated() {
                requestSmsLogin(account);
            }
        });
    }

    private void handleError(Throwable error, final String sceneType, final ValidateData validateData) {
        // Loading is hidden first, whatever kind of error arrived.
        this.view.hideLoading();

        ErrorDispatcher.dispatch(error, new ErrorDispatcher.ErrorHandler() {
            @Override
            public void onError(ApiException error) {
                final int code = error.getCode();
                final String msg = error.getMessage();
                switch (code) {
                    // These two codes start a captcha check that keeps the scene type and the
                    // retry callback.
                    case 12040101:
                        view.validateRisk(sceneType, validateData);
                        break;
                    case 12040106:
                        view.validateRisk(sceneType, validateData);
                        break;

                    // For this code and the next two, the server message is shown in a dialog and
                    // the typed code is cleared.
                    case 12051102:
                        view.showRiskInfoDialog(msg);
                        view.showCodeError();
                        break;

                    case 12040103:
                    case 12040104:
                        view.showRiskInfoDialog(msg);
                        view.showCodeError();
                        break;

                    // These two codes open the SMS risk dialog without clearing the code.
                    case 12040102:
                    case 12040107:
                        view.showRiskMsgDialog();
                        break;

                    default:
                        view.showCodeError();
                        ToastUtil.showText(msg);
                        break;
                }
            }

            @Override
            public void onError(AccountException error) {
                ToastUtil.showText(error.getMessage());
                view.showCodeError();
            }

            // Network and token errors keep the base handling, then clear the typed code.
            @Override
            public void onError(NetworkException error) {
                super.onError(error);
                view.showCodeError();
            }

            @Override
            public void onError(ServerException error) {
                ToastUtil.showText(error.getMessage());
                view.showCodeError();
            }

            @Override
            public void onError(TokenException error) {
                super.onError(error);
                view.showCodeError();
            }

            @Override
            public void onError(TokenInvalidException error) {
                view.showRiskInfoDialog(error.getMessage());
                view.showCodeError();
            }

            // Other errors show their message only in debug mode, but the code is always cleared.
            @Override
            public void onError(Throwable error) {
                if (DebugSettings.isDebugMode()) {
                    ToastUtil.showText(error.getMessage());
                }
                view.showCodeError();
            }
        });
    }

    /**
     * Sends the captcha result with the mobile and the scene type; loading is shown here and
     * hidden by either result handler.
     */
    @Override
    public void validateCaptcha(final String account, String validate,
                                String sceneType, final ValidateData validateData) {
        view.showLoading();
        final Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("sceneType", sceneType);
        params.put("captchaId", "");
        params.put("validate", validate);
        apiService.validateDragCaptcha(params)
                .compose(createSubject())
                .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                .compose(createTransformer())
                .subscribe((ValidationModel validationModel) -> onCaptchaValidated(validateData, sceneType, validationModel),
                        (Throwable e) -> onCaptchaError(sceneType, validateData, e));
    }

    private void onCaptchaValidated(ValidateData validateData, String sceneType, ValidationModel validationModel) throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        view.hideLoading();
        // A passed check runs the retry callback if there is one; a failed check opens another
        // captcha round with the same scene and callback.
        if (validationModel.valid()) {
            if (validateData != null) {
                validateData.onValidated();
            }
        } else {
            view.validateRisk(sceneType, validateData);
        }
    }

    private void onCaptchaError(String sceneType, ValidateData validateData, Throwable e) throws Exception {
        if (!view.isViewAttached()) {
            return;
        }
        view.hideLoading();
        // A failed validation request goes through handleError with the same scene and callback,
        // so a risk code can start another captcha.
        handleError(e, sceneType, validateData);
    }

    @Override
    public void end() {

    }
}
