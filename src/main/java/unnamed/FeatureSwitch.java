package unnamed;

public final class FeatureSwitch {
    /**
     * 判断开关配置是否开启
     */
    public static boolean isFeatureEnabled() {
        // Read from AppConfig2 on every call, so a config change applies without restart.
        return AppConfig2.getInstance().isSwitchOn("208");
    }
}
