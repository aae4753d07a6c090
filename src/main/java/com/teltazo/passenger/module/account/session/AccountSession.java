package com.teltazo.passenger.module.account.session;

import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.autonavi.amap.app.BaseMapApplication;
import com.autonavi.bundle.account.api.IThirdAuth;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.teltazo.passenger.module.account.data.model.TokenModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccountService;
import unnamed.LoginCallback;
import unnamed.PageContext;
import unnamed.MqttChannelManager;
import unnamed.TokenStore;
import unnamed.UserProfile;
import unnamed.WxConfig;
import wechat.WeChat;

/**
 * The host-style AccountService of the JS pages and request signing, over the one session that
 * /account/service keeps: the user id comes from there, the access token is kept in TokenStore
 * and the refresh token here, in memory while the process lives. Logging in goes through
 * /account/home (SMS code login); the
 * callbacks waiting for a login are told when its token arrives.
 */
public class AccountSession implements AccountService {

    private static volatile String refreshToken;
    private static final List<LoginCallback> waiting = new CopyOnWriteArrayList<>();

    /**
     * Keeps the tokens and the user of a login, connects the push channel with the token's MQTT
     * account, then tells the waiting callbacks.
     */
    public static void keep(TokenModel token) {
        keepRefreshed(token);
        MqttChannelManager.connect(token.mqttAccount());
        for (LoginCallback callback : waiting) {
            waiting.remove(callback);
            callback.onLoginResult(true);
        }
    }

    /**
     * Keeps the tokens and the user of a token refresh; the push channel of the login stays.
     */
    public static void keepRefreshed(TokenModel token) {
        TokenStore.setToken(token.accessToken());
        refreshToken = token.refreshToken();
        session().setUserId(token.uid());
    }

    public static String accessToken() {
        return TokenStore.getToken();
    }

    public static String refreshToken() {
        return refreshToken;
    }

    private static IAccountService session() {
        return (IAccountService) ARouter.getInstance().build("/account/service").navigation();
    }

    @Override
    public void addLoginListener(LoginCallback listener) {
        waiting.add(listener);
    }

    @Override
    public void login(PageContext page) {
        loginWithCallback(page, null);
    }

    /** Only the phone (SMS code) login exists here; any other kind fails at once. */
    @Override
    public void loginWithType(PageContext context, LoginType type, LoginCallback listener) {
        if (type == LoginType.Mobile) {
            loginWithCallback(context, listener);
        } else if (listener != null) {
            listener.onLoginFailed();
        }
    }

    @Override
    public void loginWithCallback(@Nullable PageContext loginCtx, @Nullable LoginCallback callback) {
        loginWithAccount(loginCtx, null, callback);
    }

    /** A logged-in user is answered at once; otherwise the SMS login opens for the given phone. */
    @Override
    public void loginWithAccount(@Nullable PageContext loginCtx, @Nullable String accountId, LoginCallback listener) {
        if (isLoggedIn()) {
            if (listener != null) {
                listener.onLoginResult(true);
            }
            return;
        }
        if (listener != null) {
            waiting.add(listener);
        }
        ARouter.getInstance().build("/account/home").withString("account", accountId).navigation();
    }

    @Override
    public boolean isLoggedIn() {
        return session().isLoggedIn();
    }

    @Override
    public boolean isLoggedInWith(LoginType type) {
        return type == LoginType.Mobile && isLoggedIn();
    }

    @Override
    public String getUserId() {
        return isLoggedIn() ? String.valueOf(session().getUserId()) : "";
    }

    /** The session keeps no profile beyond the user id. */
    @Nullable
    @Override
    public UserProfile getAccount() {
        return null;
    }

    @Override
    public void logout() {
        IAccountService session = session();
        session.logout();
        session.clearSession();
    }

    @Override
    public String getToken() {
        return isLoggedIn() && accessToken() != null ? accessToken() : "";
    }

    /** Users sign in by SMS code only; the third party here is WeChat, for pay (PayManager). */
    @Override
    public IThirdAuth getThirdAuth() {
        return () -> new IThirdAuth.WxApi() {
            private final IWXAPI api = WeChat.createWXAPI(BaseMapApplication.getContext(), WxConfig.APP_ID);

            @Override
            public boolean isInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            public boolean isSupported() {
                return api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
            }

            @Override
            public void pay(PayReq req) {
                api.sendReq(req);
            }
        };
    }
}
