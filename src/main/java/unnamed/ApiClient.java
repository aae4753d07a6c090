/*
 * Wraps a Retrofit instance so callers can create typed service interfaces from it.
 * ApiClientBuilder turns two optional configs into an OkHttp client and a Retrofit built on that
 * client. It then wraps the result and registers it with the ServiceRegistry singleton under a
 * name before returning it.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    private Retrofit retrofit;

    public ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T createService(Class<T> tClass) {
        // Fails at once with a message when the client was built around a null Retrofit.
        if (retrofit == null) {
            throw new NullPointerException("HttpRequest never build!");
        }
        return retrofit.create(tClass);
    }

    public static final class ApiClientBuilder {

        private RetrofitFactory.RetrofitConfig retrofitConfig;
        private HttpClientFactory.HttpConfig okHttpConfig;
        private String name;

        public ApiClientBuilder setOkHttpConfig(HttpClientFactory.HttpConfig okHttpConfig) {
            this.okHttpConfig = okHttpConfig;
            return this;
        }

        public ApiClientBuilder setRetrofitConfig(RetrofitFactory.RetrofitConfig retrofitConfig) {
            this.retrofitConfig = retrofitConfig;
            return this;
        }

        public ApiClientBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Unset configs go to the factories as null. The client is registered under name, which
         * stays null if setName was never called.
         */
        public ApiClient build() {
            OkHttpClient okHttpClient = HttpClientFactory.createClient(okHttpConfig);
            // The Retrofit receives the OkHttp client made one step earlier, so the HTTP config
            // shapes every service it creates.
            Retrofit retrofit = RetrofitFactory.createRetrofit(retrofitConfig, okHttpClient);
            ApiClient apiClient = new ApiClient(retrofit);
            ServiceRegistry.getInstance().register(name, apiClient);
            return apiClient;
        }
    }
}
