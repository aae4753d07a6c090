package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

/**
 * Where the app keeps each kind of data: under its files directory.
 */
public final class StoragePathManager {
    private static final StoragePathManager INSTANCE = new StoragePathManager();

    public enum PathType {
        DRIVE_VOICE
    }

    public static StoragePathManager getInstance() {
        return INSTANCE;
    }

    public String getPath(PathType type) {
        return AMapAppGlobal.getApplication().getFilesDir().getAbsolutePath();
    }
}
