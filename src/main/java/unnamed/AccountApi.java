/*
 * Declares the account and verification HTTP endpoints as a Retrofit service interface. Each
 * method POSTs a string map as the request body, serialized by whatever converter the Retrofit
 * instance carries. It returns an Observable of a ResultModel wrapping the typed payload, and the
 * call is performed when that Observable is subscribed.
 */
package unnamed;

import com.teltazo.passenger.module.account.data.model.AuthCode;
import com.teltazo.passenger.module.account.data.model.TokenModel;
import com.teltazo.passenger.module.account.data.model.ValidationModel;
import com.teltazo.passenger.module.account.data.model.YunOssToken;
import com.teltazo.passenger.support.http.response.ResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths with a leading slash resolve from the host root of the base URL. The SMS login path has
 * none, so it resolves relative to the base URL's own path.
 */
public interface AccountApi {

    //注销登录
    @POST("/sso/app/v3/logout")
    Observable<ResultModel<String>> logout(@Body Map<String, String> params);

    //请求认证码
    @POST("/sso/app/v3/authToken/code")
    Observable<ResultModel<AuthCode>> requestAuthCode(@Body Map<String, String> params);

    //刷新token
    @POST("/sso/app/v3/token/refresh")
    Observable<ResultModel<TokenModel>> refreshToken(@Body Map<String, String> params);

    //发送短信验证码
    @POST("/verification/app/v3/sms/code")
    Observable<ResultModel<String>> sendSmsCode(@Body Map<String, String> params);

    //验证短信验证码
    @POST("/verification/app/v3/sms/validate")
    Observable<ResultModel<String>> validateSmsCode(@Body Map<String, String> params);

    //短信登录
    @POST("sso/app/v3/smsLogin")
    Observable<ResultModel<TokenModel>> loginWithSms(@Body Map<String, String> params);

    //验证拖拽验证码
    @POST("/verification/app/v3/drag/validate")
    Observable<ResultModel<ValidationModel>> validateDragCaptcha(@Body Map<String, String> params);

    //获取云OSS Token
    @POST("/biz/v5/aliyun/token")
    Observable<ResultModel<YunOssToken>> getOssToken(@Body Map<String, String> params);
}
