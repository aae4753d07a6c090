/*
 * Assembles a Retrofit instance from a RetrofitConfig and an already built OkHttpClient.
 * BaseRetrofitConfig fixes the Gson converter and RxJava2 call adapter, so subclasses supply only
 * baseUrl().
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.teltazo.passenger.base.http.response.AutoValueAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /**
     * Retrofit rejects a null base URL, or one whose path does not end in '/', by throwing from
     * this call.
     */
    public static Retrofit createRetrofit(RetrofitConfig retrofitConfig, OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(retrofitConfig.baseUrl())
                .addConverterFactory(retrofitConfig.converterFactory())
                .addCallAdapterFactory(retrofitConfig.callAdapterFactory())
                .client(httpClient)
                .build();
    }

    public abstract static class BaseRetrofitConfig implements RetrofitConfig {

        @Override
        public Converter.Factory converterFactory() {
            // Each call builds a new Gson that registers AutoValueAdapterFactory and writes null
            // fields as JSON null instead of omitting them.
            return GsonConverterFactory.create(new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapterFactory(AutoValueAdapterFactory.create())
                    .create());
        }

        @Override
        public CallAdapter.Factory callAdapterFactory() {
            return RxJava2CallAdapterFactory.create();
        }
    }
    public interface RetrofitConfig {

        String baseUrl();

        Converter.Factory converterFactory();

        CallAdapter.Factory callAdapterFactory();
    }
}
