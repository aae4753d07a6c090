/*
 * Stand-in for the host JS engine's (AJX) device service: the measurers it asks for the size of a
 * text or an image while laying out a page.
 */
package com.autonavi.minimap.ajx3.platform.ackor;

public interface IDeviceService {

    interface IComponentMeasurement {
        float[] measure(String content, String style);
    }

    interface IImgMeasurement {
        float[] measure(String imgUrl, float width, int acceptWidthMode, float height, int acceptedHeightMode, int sizeMode);
    }
}
