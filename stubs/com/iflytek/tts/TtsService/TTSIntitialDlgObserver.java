/*
 * Stand-in for the iFlytek TTS engine's initialisation observer (vendor SDK, not on a registry).
 * type 2: ready; type 1: not yet, try again.
 */
package com.iflytek.tts.TtsService;

public abstract class TTSIntitialDlgObserver {
    private Object object;

    public abstract void TTSIntitialType(int type, Object data, int extra, String message);

    public void SetObject(Object object) {
        this.object = object;
    }

    Object getObject() {
        return object;
    }
}
