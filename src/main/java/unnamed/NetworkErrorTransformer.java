package unnamed;

import com.teltazo.passenger.support.http.response.ResultModel;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.HttpException;

/**
 * Unwraps the server envelope: a code of 200 yields its data, any other code fails with an
 * {@link ApiException}; a transport failure becomes a {@link NetworkException}, an HTTP error
 * status a {@link ServerException}.
 */
public class NetworkErrorTransformer<T> implements ObservableTransformer<ResultModel<T>, T> {

    public static final int CODE_SUCCESS = 200;

    @Override
    public ObservableSource<T> apply(Observable<ResultModel<T>> upstream) {
        return upstream
                .onErrorResumeNext((Throwable error) -> Observable.error(
                        error instanceof IOException ? new NetworkException(error)
                                : error instanceof HttpException ? new ServerException(error.getMessage(), error) : error))
                .flatMap(result -> {
                    if (result.code() != CODE_SUCCESS) {
                        return Observable.error(new ApiException(result.code(), result.msg()));
                    }
                    // An empty payload (e.g. logout) still counts as success.
                    T data = result.data();
                    return data == null ? Observable.<T>empty() : Observable.just(data);
                });
    }
}
