package com.teltazo.passenger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The library packages' R shims read the app's own resource ids. */
public class ResourceShimTest {

    @Test
    public void shimFieldsCarryTheAppIds() {
        assertEquals(R.id.title_layout, com.autonavi.minimap.strictmode.R.id.title_layout);
        assertEquals(R.styleable.circleFrameLayout.length,
                com.alibaba.security.biometrics.facelivenesssdk.R.styleable.circleFrameLayout.length);
    }
}
