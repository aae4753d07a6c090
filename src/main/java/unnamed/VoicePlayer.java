package unnamed;

import com.iflytek.tts.TtsService.TtsManager;

/**
 * The navigation's voice output: its mute switch, and whether the TTS engine is speaking.
 */
public final class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();
    public boolean isMuted;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return TtsManager.getInstance().isPlaying();
    }
}
