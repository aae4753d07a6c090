/*
 * Stand-in for the iFlytek TTS engine (vendor SDK with native code, not on a registry). It starts
 * at once and tells the observer it is ready (type 2), handing back the observer's object. It
 * speaks nothing, so it is never playing.
 */
package com.iflytek.tts.TtsService;

import android.app.Activity;

public final class TtsManager {
    private static final TtsManager INSTANCE = new TtsManager();

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public void InitializeTTsDlg(Activity activity, TTSIntitialDlgObserver observer) {
        observer.TTSIntitialType(2, observer.getObject(), 0, null);
    }

    public boolean isPlaying() {
        return false;
    }
}
