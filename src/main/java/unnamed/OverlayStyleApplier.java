/*
 * Applies per-page overlay settings to the map overlays that a MapOverlayProvider exposes.
 * applyProperty walks the property's overlay entries, maps each entry's overlay kind to a concrete
 * overlay through getOverlay, and hands the pair to OverlayUtil.setOverlayProperty.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.autonavi.ae.gmap.gloverlay.BaseOverlay;
import com.autonavi.minimap.map.overlayholder.OverlayPage;
import com.autonavi.minimap.map.overlayholder.OverlayUtil;

/**
 * 对覆盖物属性统一进行设置
 */
public final class OverlayStyleApplier {
	/**
	 * 模式
	 */
	public int mode;
	/** 当前页面设置的属性 */
	public OverlayPage.OverlayPageProperty property;
	/** 提供需要设置属性的覆盖物 */
	public MapOverlayProvider overlayProvider;

	public OverlayStyleApplier(@NonNull MapOverlayProvider provider) {
		overlayProvider = provider;
	}

	/**
	 * 应用属性到覆盖物
	 */
	public final void applyProperty(OverlayPage.OverlayPageProperty property) {
		// A null property, null list or null entry is skipped, as is a kind with no matching
		// overlay.
		if (property != null && property.overlays() != null) {
			for (OverlayPage.OvProperty pro : property.overlays()) {
				if (pro != null) {
					BaseOverlay overlay = getOverlay(pro.overlay());
					if (overlay != null) {
						OverlayUtil.setOverlayProperty(overlay, pro);
					}
				}
			}
		}
	}

	/**
	 * 得到目标覆盖物对象
	 */
	public final BaseOverlay getOverlay(OverlayPage.UvOverlay uoverlay) {
		BaseOverlay overlay = null;
		// Switching on a null kind throws NullPointerException; kinds other than the four listed
		// give null.
		switch (uoverlay) {
		case GpsOverlay:
			overlay = overlayProvider.getGpsOverlay();
			break;
		case MapPointOverlay:
			overlay = overlayProvider.getMapPointOverlay();
			break;
		case LocalReportOverlay:
			overlay = overlayProvider.getLocalReportOverlay();
			break;
		case GeoCodeOverlay:
			overlay = overlayProvider.getGeoCodeOverlay();
			break;

		default:
			break;
		}
		return overlay;
	}
}
