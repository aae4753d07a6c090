/*
 * Timber tree that routes log calls into the xlog native logger. The first construction in a
 * process picks the files and cache directories, opens the async appender there and installs Xlog
 * as the Log implementation. debug decides the level argument and whether console output is on.
 * Later constructions only log that setup has already happened. LogPaths gives the uploader the
 * same directory rules, and the static block loads the native libraries when the class
 * initializes.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

import timber.log.Timber;

public class XlogTree extends  Timber.Tree{
    private static LogPaths cachedPaths;

    public XlogTree(Context context, boolean debug) {
        if (cachedPaths == null) {
            LogPaths paths = new LogPaths(context);
            Xlog.appenderOpen(
                    debug ? 0 : 1,
                    Xlog.AppednerModeAsync,
                    paths.cachePath,
                    paths.filesPath,
                    paths.fileNamePrefix,
                    "fe6c78d2b2e4e55720ea9f7810b2733689611169df10768c473d9da9165b1ceb1356b90539f62a97408ebd7a39dc6301b6827ab2ab4f6effa5725213f7c4dcba");
            Xlog.setConsoleLogOpen(debug);
            Log.setLogImp(new Xlog());
            // Set only after the appender has been opened and installed, so this branch runs at
            // most once while setup keeps succeeding.
            cachedPaths = paths;
        } else {
            Log.i(XlogTree.class.getSimpleName(), "Already initialized to cachePath: " + cachedPaths.cachePath);
        }
    }

    /**
     * 获取文件存储目录：如果SD卡可用且能写，则优先存储在SD卡，否则存储在文件系统
     */
    private static File getFilesLogDir(Context context) {
        File filesLogDir = null;

        // External storage is chosen only when it is mounted and the app's directory there exists
        // and is writable.
        if (isExternalStorageMounted()) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null && externalFilesDir.canWrite()) {
                filesLogDir = externalFilesDir;
            }
        }

        if (filesLogDir == null) {
            filesLogDir = context.getFilesDir();
        }

        return filesLogDir;
    }

    private static File getCacheLogDir(Context context) {
        File cacheLogDir = null;

        if (isExternalStorageMounted()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.canWrite()) {
                cacheLogDir = externalCacheDir;
            }
        }

        if (cacheLogDir == null) {
            // The fallback is the internal files directory, not a cache directory. Without usable
            // external storage, cachePath and filesPath therefore end up the same.
            cacheLogDir = context.getFilesDir();
        }

        return cacheLogDir;
    }

    @Override
    protected void log(int priority, String tag, @NonNull String message, Throwable t) {
        // Maps each android.util.Log priority to the xlog call of the same level, and unknown
        // priorities go to verbose. Only the message is passed on; Timber has already appended the
        // stack trace of t to it.
        switch (priority) {
            case android.util.Log.VERBOSE:
                Log.v(tag, message);
                break;
            case android.util.Log.DEBUG:
                Log.d(tag, message);
                break;
            case android.util.Log.INFO:
                Log.i(tag, message);
                break;
            case android.util.Log.WARN:
                Log.w(tag, message);
                break;
            case android.util.Log.ERROR:
                Log.e(tag, message);
                break;
            case android.util.Log.ASSERT:
                Log.f(tag, message);
                break;
            default:
                Log.v(tag, message);
                break;
        }
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the exact mounted state counts; read-only or absent storage returns false.
        return state != null && state.equals(Environment.MEDIA_MOUNTED);
    }

    static class LogPaths {
        String filesPath;
        String cachePath;
        String fileNamePrefix;
        int pid = android.os.Process.myPid();
        String pidString = String.valueOf(pid);

        LogPaths(Context context) {
            // Both paths are recomputed from the current storage state on each construction and
            // end in the same subdirectory.
            this.filesPath = XlogTree.getFilesLogDir(context).getAbsolutePath() + "/yptrip/logs";
            this.cachePath = XlogTree.getCacheLogDir(context).getAbsolutePath() + "/yptrip/logs";
            this.fileNamePrefix = "yptrip_log";
        }
    }

    static {
        // Loaded in this order when the class initializes, before any Xlog call in the constructor
        // runs.
        System.loadLibrary("stlport_shared");
        System.loadLibrary("marsxlog");
    }
}
