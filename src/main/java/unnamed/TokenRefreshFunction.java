package unnamed;

import android.text.TextUtils;

import com.teltazo.passenger.module.account.session.AccountSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: when the server answers that the login token has expired, renews it with the
 * session's refresh token and lets the request run again; any other failure ends the request.
 */
public class TokenRefreshFunction implements Function<Observable<Throwable>, ObservableSource<?>> {

    /** The envelope code of a request whose login token is missing, unknown or expired. */
    public static final int CODE_TOKEN_EXPIRED = 401;

    private final AccountApi api;

    public TokenRefreshFunction(AccountApi api) {
        this.api = api;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (!(error instanceof ApiException) || ((ApiException) error).getCode() != CODE_TOKEN_EXPIRED) {
                return Observable.error(error);
            }
            String refreshToken = AccountSession.refreshToken();
            if (TextUtils.isEmpty(refreshToken)) {
                return Observable.error(new TokenException(error.getMessage()));
            }
            return api.refreshToken(ParamsBuilder.create().put("refreshToken", refreshToken).getParams())
                    .compose(new NetworkErrorTransformer<>())
                    .onErrorResumeNext((Throwable refreshError) -> Observable.error(refreshError instanceof ApiException
                            ? new TokenInvalidException(refreshError.getMessage()) : refreshError))
                    .doOnNext(AccountSession::keepRefreshed);
        });
    }
}
