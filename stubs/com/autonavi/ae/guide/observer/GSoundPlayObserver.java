/*
 * Stand-in for the host navigation engine's voice (TTS) observer.
 */
package com.autonavi.ae.guide.observer;

import com.autonavi.ae.guide.model.SoundInfo;

public interface GSoundPlayObserver {
    void onPlayTTS(SoundInfo info);
    void onPlayRing(int type);
    boolean isPlaying();
}
