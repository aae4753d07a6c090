/*
 * Retrofit endpoint that posts one crash-log record, built from string pairs, as the request body
 * and emits the decoded result envelope.
 */
package unnamed;

import com.teltazo.passenger.support.http.response.ResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CrashLogApi {
    @POST("/app/crash_log")
    Observable<ResultModel<Void>> uploadCrashLog(@Body Map<String, String> map);
}
