/*
 * Stand-in for the iFlytek TTS engine's helpers: where its built-in voice file lies, and the
 * volume gain it applies (0 = 100%, 4 = 150%, 9 = 300%).
 */
package com.iflytek.tts.TtsService;

import android.content.Context;

import java.io.File;

public final class TtsManagerUtil {
    public static int volumeGain;

    public static String getDefaultFileFullName(Context context) {
        return new File(context.getFilesDir(), "tts/Resource.irf").getAbsolutePath();
    }

    public static void setVolumeGain(int gain) {
        volumeGain = gain;
    }
}
