package unnamed;

/**
 * Says whether the navigation's voice broadcast is on: it is while the voice player is not muted.
 */
public final class DefaultVoiceStateProvider implements NaviStatusProvider {
    @Override
    public String getPageName(int launchMode) {
        return null;
    }

    @Override
    public boolean isReady() {
        return !VoicePlayer.getInstance().isMuted;
    }
}
