/*
 * Stand-in for the host's overlay helper: applies a declared property to an overlay.
 */
package com.autonavi.minimap.map.overlayholder;

import com.autonavi.ae.gmap.gloverlay.BaseOverlay;

public final class OverlayUtil {
    private OverlayUtil() {
    }

    public static void setOverlayProperty(BaseOverlay overlay, OverlayPage.OvProperty property) {
        overlay.setVisible(property.visible());
    }
}
