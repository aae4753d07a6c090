/*
 * Stand-in for the host map engine's overlay: a layer of the map that is shown or hidden.
 */
package com.autonavi.ae.gmap.gloverlay;

public class BaseOverlay {
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
