package unnamed;

import android.app.Application;
import android.content.Context;

import com.autonavi.amap.app.AMapAppGlobal;
import com.iflytek.tts.TtsService.TtsManagerUtil;

import java.io.File;

/**
 * Each method passes straight through to the global application, the TTS default file name or
 * AdCacheUtil.md5Of, with no caching or checks.
 */
public class DefaultVoiceEnvironment implements VoiceEnvironment {
    @Override
    public final Application getApplication() {
        return AMapAppGlobal.getApplication();
    }

    @Override
    public final String getDefaultVoicePath(Context context) {
        return TtsManagerUtil.getDefaultFileFullName(context);
    }

    @Override
    public final String getFileDigest(final File file) {
        return AdCacheUtil.md5Of(file);
    }
}
