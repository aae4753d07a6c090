/*
 * Works out an image's display size. A MeasureSource supplies measure info for each URL, whose raw
 * numbers are scaled and then clamped against the caller's width and height by a separate mode for
 * each axis.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.autonavi.minimap.ajx3.platform.ackor.IDeviceService;

public final class ImageMeasurer implements IDeviceService.IImgMeasurement {
	private MeasureSource measureSource;

	private Context context;

	public ImageMeasurer(Context context, MeasureSource measureSource) {
		this.context = context;
		this.measureSource = measureSource;
	}

	@Override
	public final float[] measure(String imgUrl, float width, int acceptWidthMode,
			float height, int acceptedHeightMode, int sizeMode) {
		float theWidth = 0.0f;
		float theHeight = 0.0f;

		// An empty URL or missing measure info returns {0, 0} at once, before either mode is
		// applied.
		if (TextUtils.isEmpty(imgUrl)) {
			return new float[] { theWidth, theHeight };
		}

		MeasureInfo measureInfo = this.measureSource.getMeasureInfo(imgUrl);
		if (measureInfo == null) {
			return new float[] { theWidth, theHeight };
		}

		float[] imgInfo = measureInfo.measure(imgUrl, sizeMode);
		// Only a three-element result is used: width and height are divided by the third value and
		// doubled, so {300, 200, 3} gives 200 by about 133.3. Otherwise both stay 0, but the modes
		// below still run.
		if ((imgInfo != null) && (imgInfo.length == 3)) {
			theWidth = 2 * (imgInfo[0] / imgInfo[2]);
			theHeight = 2 * (imgInfo[1] / imgInfo[2]);
		}

		// 模式为 1, 或模式为 2 且测量值超过给定值时, 使用给定值
		if ((1 == acceptWidthMode) || ((2 == acceptWidthMode) && (theWidth > width))) {
			theWidth = width;
		}

		if ((1 == acceptedHeightMode) || ((2 == acceptedHeightMode) && (theHeight > height))) {
			theHeight = height;
		}

		return new float[] { theWidth, theHeight };
	}
}
