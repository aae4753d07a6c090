/*
 * Adds the session's access token to each outgoing request as the Authorization header, sent as
 * the raw token with no scheme prefix.
 */
package unnamed;

import android.text.TextUtils;

import com.teltazo.passenger.module.account.session.AccountSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session's login token with every request, in the Authorization header.
 */
class DefaultInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AccountSession.accessToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization value the request already carries, while an empty
        // token leaves the request untouched.
        return chain.proceed(request.newBuilder().header("Authorization", token).build());
    }
}
