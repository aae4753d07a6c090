/*
 * Reports app background and foreground switches to the AJX layer: when AjxAppSwitch.enabled is
 * set, each transition updates its background flag and logs an appSwitch event, and final keeps
 * subclasses from changing this.
 */
package com.autonavi.minimap.ajx3;

import unnamed.AjxAppSwitch;
import unnamed.AjxBaseApplication;
import unnamed.AjxTracker;

public class Ajx3Application extends AjxBaseApplication {
    @Override
    public final void onEnterBackground() {
        if (AjxAppSwitch.enabled) {
            AjxAppSwitch.setBackground(true);
            AjxTracker.getInstance().trackEvent("appSwitch", "enterBackground");
        }
    }

    @Override
    public final void onEnterForeground() {
        if (AjxAppSwitch.enabled) {
            AjxAppSwitch.setBackground(false);
            AjxTracker.getInstance().trackEvent("appSwitch", "enterForeground");
        }
    }

    @Override
    public final boolean isAjxEnabled() {
        return true;
    }
}
