/*
 * Stand-in for the host's splash-ad video view: a VideoView that knows whether the splash video
 * has started drawing.
 */
package com.autonavi.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AdSplashVideoView extends VideoView {
    public boolean splashVideoStarted;

    public AdSplashVideoView(Context context) {
        super(context);
    }

    public AdSplashVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSplashVideoStatue(boolean started) {
        splashVideoStarted = started;
    }
}
