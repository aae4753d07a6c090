/*
 * Stand-in for the host's navigation cloud-configuration poller; it only records being stopped.
 */
package com.autonavi.navigation.guide.yuncontrol;

public final class YunConfigurationManager {
    private static final YunConfigurationManager INSTANCE = new YunConfigurationManager();
    public boolean stopped;

    public static YunConfigurationManager getInstance() {
        return INSTANCE;
    }

    public void stop() {
        stopped = true;
    }
}
