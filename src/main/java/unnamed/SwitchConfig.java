package unnamed;

/**
 * The server's switches. A switch is the remote config entry named by its id, on when its value is
 * true. Read on every call from the config caches (memory, then prefs) as the last fetch left them.
 */
public final class SwitchConfig {

    private static final SwitchConfig INSTANCE = new SwitchConfig();

    private SwitchConfig() {
    }

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isSwitchOn(String switchId) {
        ConfigLoader env = ConfigLoader.INSTANCE;
        ConfigRequest request = new ConfigRequest(switchId).withPolicy(CachePolicy.CACHE_ONLY);
        String value = new RealChain(env.getStore().getInterceptors(), 0, request, env).proceed(request).getValue();
        return value != null && Boolean.TRUE.equals(JsonUtils.fromJson(value, Boolean.class));
    }
}
