package unnamed;

public final class FeatureSwitch {
    /**
     * 判断开关配置是否开启
     */
    public static boolean isFeatureEnabled() {
        // Read from SwitchConfig on every call, so a config change applies without restart.
        return SwitchConfig.getInstance().isSwitchOn("208");
    }
}
