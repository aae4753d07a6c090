package unnamed;

import com.autonavi.ae.gmap.gloverlay.BaseOverlay;

/**
 * The map overlays a page's overlay properties apply to.
 */
public interface MapOverlayProvider {
    BaseOverlay getGpsOverlay();

    BaseOverlay getMapPointOverlay();

    BaseOverlay getLocalReportOverlay();

    BaseOverlay getGeoCodeOverlay();
}
