package unnamed;

/**
 * The chosen voice pack, kept in the CUSTOM_VOICE preferences: its name, and the pack's
 * description as JSON. A new name is written by save().
 */
public final class VoicePrefs {
    private static String voiceName;

    public static String getVoiceName() {
        return CustomVoicePreferences.getPreference().getStringValue("voice_name", null);
    }

    public static String getPackJson() {
        return CustomVoicePreferences.getPreference().getStringValue("pack_json", null);
    }

    public static void setVoiceName(String name) {
        voiceName = name;
    }

    public static void save() {
        CustomVoicePreferences.getPreference().putStringValue("voice_name", voiceName);
    }
}
