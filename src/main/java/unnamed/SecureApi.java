/*
 * A Retrofit interface with two POST calls that each send a string map as the JSON body; one
 * returns a JSON object result and the other a boolean, each wrapped in ResultModel and emitted by
 * an Observable.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.teltazo.passenger.support.http.response.ResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SecureApi {

    @POST("biz/v5/secure/indiv")
    Observable<ResultModel<JsonObject>> queryIndividual(@Body Map<String, String> params);

    @POST("biz/v5/secure/indivSave")
    Observable<ResultModel<Boolean>> saveIndividual(@Body Map<String, String> params);
}
