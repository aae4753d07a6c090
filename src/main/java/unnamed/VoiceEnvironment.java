/*
 * Declares how voice code reaches the application, the default voice file path and a file digest;
 * DriveUtils looks it up through ServiceFactory.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.File;

@Deprecated
public interface VoiceEnvironment extends BaseService {
    public static final int[] municipalityCodes = {110000, 310000, 500000, 120000};

    public Application getApplication();
    public String getDefaultVoicePath(Context context);
    public String getFileDigest(File file);
}
