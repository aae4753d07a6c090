/*
 * Stand-in for the host's overlay page declarations: a page annotates which map overlays it
 * shows.
 */
package com.autonavi.minimap.map.overlayholder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OverlayPage {
    enum UvOverlay {
        GpsOverlay, MapPointOverlay, LocalReportOverlay, GeoCodeOverlay
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface OvProperty {
        UvOverlay overlay();

        boolean visible() default true;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface OverlayPageProperty {
        OvProperty[] overlays();
    }
}
