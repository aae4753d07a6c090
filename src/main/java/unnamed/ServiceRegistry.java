package unnamed;

import android.content.Context;

import com.teltazo.passenger.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one {@link ApiClient} per request kind and creates the Retrofit services of the app's
 * backend through them. The backend's address is the string resource api_base_url.
 */
public final class ServiceRegistry {

    public static final String JSON_REQUEST = "JSON_REQUEST";
    public static final String MM_REQUEST = "MM_REQUEST";
    public static final String CONFIG_REQUEST = "CONFIG_REQUEST";

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<String, ApiClient> clients = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public static <T> T get(String name, Class<T> service) {
        ApiClient client = INSTANCE.clients.get(name);
        if (client == null) {
            throw new IllegalStateException("No api client registered as " + name);
        }
        return client.createService(service);
    }

    public void register(String name, ApiClient client) {
        clients.put(name, client);
    }

    /** Builds one client, which registers itself as JSON_REQUEST, and serves the other request
     *  kinds with it: all go to the one backend with the same settings. */
    public void registerServices(final Context context) {
        final String baseUrl = context.getString(R.string.api_base_url);
        ApiClient client = new ApiClient.ApiClientBuilder()
                .setName(JSON_REQUEST)
                .setOkHttpConfig(new HttpClientFactory.BaseHttpConfig(context) {
                    @Override
                    public String[] hostnames() {
                        return null;
                    }

                    @Override
                    public okhttp3.Interceptor[] interceptors() {
                        return null;
                    }
                })
                .setRetrofitConfig(new RetrofitFactory.BaseRetrofitConfig() {
                    @Override
                    public String baseUrl() {
                        return baseUrl;
                    }
                })
                .build();
        register(MM_REQUEST, client);
        register(CONFIG_REQUEST, client);
    }
}
