/*
 * Declares the account operations that the JS actions use: starting a login with an optional page
 * context and callback, checking whether a user is logged in and with which login type, reading
 * the user id, token and profile, and logging out. The interface extends SingletonService, so
 * ServiceFactory caches one instance of whatever implementation it resolves for it.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.autonavi.bundle.account.api.IThirdAuth;

public interface AccountService extends AccountBase, SingletonService {

    /**
     * 登录类型
     */
    public enum LoginType {
        /**
         * isLoggedInWith checks against these constants, and JsAlipayStatus asks for Alipay.
         */
        Sina,
        Taobao,
        QQ,
        Weixin,
        Mobile,
        Email,
        Gaode,
        Alipay,
    }

    /**
     * 添加登录监听
     */
    public void addLoginListener(LoginCallback listener);

    public void login(PageContext page);

    /**
     * 根据登录类型进行登录
     */
    public void loginWithType(PageContext context, LoginType type, LoginCallback listener);

    /**
     * 登录
     */
    public void loginWithCallback(@Nullable PageContext loginCtx, @Nullable LoginCallback callback);


    public void loginWithAccount(@Nullable PageContext loginCtx, @Nullable String accountId, LoginCallback listener);

    /**
     * 当前是否已登录
     */
    public boolean isLoggedIn();

    /**
     * 当前是否用该类型登录
     */
    public boolean isLoggedInWith(LoginType type);

    /**
     * 当前登录用户 Id
     */
    public String getUserId();

    /**
     * 登录账户信息
     */
    @Nullable
    public UserProfile getAccount();

    /**
     * 登出
     */
    public void logout();

    /**
     * 登录 Token
     */
    public String getToken();

    /**
     * 第三方认证接口
     */
    public IThirdAuth getThirdAuth();

}
