package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The analytics server: EventBatcher posts each EventBatch's JSON to the analytics_url setting.
 */
public interface EventApi {
    @POST
    Call<ResponseBody> upload(@Url String url, @Body RequestBody batch);
}
