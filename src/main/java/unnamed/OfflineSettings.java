/*
 * Writes voice settings as strings into the shared preference store from AppPreferences, under one
 * key per setting; nothing here reads them back.
 */
package unnamed;

public final class OfflineSettings {

    private static final String TTS_SWITCH = "pp_switch";

    /**
     * 更新本地存储的开关设置.
     */
    public static void saveSwitchState(final String value) {
        AppPreferences.getPreference()
                .putStringValue(TTS_SWITCH, value);

    }

    /** 语音下载文件路径的存储键. */
    private static final String DOWNLOAD_PATH = "download_path";

    /**
     * 更新语音下载文件路径.
     */
    public static void saveDownloadPath(final String currentPath) {
        AppPreferences.getPreference()
                .putStringValue(DOWNLOAD_PATH, currentPath);
    }

}
