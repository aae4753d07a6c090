/*
 * Caches the drive-voice storage path from StoragePathManager in a lazily created singleton. reset
 * discards the instance, so the next getInstance builds a new one and reads the path again.
 */
package unnamed;

/**
 *
 * 驾车语音存储路径辅助类
 *
 */
public final class DriveFilePathHelper {
    /**
     * Public and mutable; StoragePathManager is read only in the constructor.
     */
    public String currentStoragePath; // 当前语音存储路径

    private static volatile DriveFilePathHelper instance;

    private DriveFilePathHelper() {
        currentStoragePath = StoragePathManager.getInstance().getPath(StoragePathManager.PathType.DRIVE_VOICE);

        new StringBuilder("DriveFilePathHelper mCurrentStoragePath:").append(currentStoragePath);
    }

    public static DriveFilePathHelper getInstance() {
        if (instance == null) {
            synchronized (DriveFilePathHelper.class) {
                if (instance == null) {
                    instance = new DriveFilePathHelper();
                }
            }
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

}
