/*
 * Measures content under a style by passing both to Measurer.measure and returning its result
 * unchanged.
 */
package unnamed;

import com.autonavi.minimap.ajx3.platform.ackor.IDeviceService;

public final class ComponentMeasurer implements IDeviceService.IComponentMeasurement {
	@Override
	public final float[] measure(String content, String style) {
		return Measurer.measure(content, style);
	}
}
