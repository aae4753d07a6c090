package unnamed;

/**
 * 登录回调监听
 */
public interface LoginCallback {

    /**
     * 登录结果回调
     * @param success 是否登录成功
     */
    void onLoginResult(boolean success);

    /**
     * 登录失败回调
     */
    void onLoginFailed();
}
