/*
 * Stand-in for Tencent Mars xlog's file appender (the Mars xlog library is not served by any
 * registry). appenderOpen opens <logDir>/<prefix>_<yyyyMMdd>.xlog and each line is appended to
 * it, buffered, as plain text: the library's compression and encryption with the public key are
 * not rebuilt. Lines below the opened level are dropped; with the console open they are also
 * printed through android.util.Log.
 */
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};

    private static int level;
    private static int mode;
    private static boolean consoleOpen;
    private static Writer writer;
    private static File file;

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String nameprefix, String pubkey) {
        Xlog.level = level;
        Xlog.mode = mode;
        new File(cacheDir).mkdirs();
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        file = new File(dir, nameprefix + "_" + day + ".xlog");
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8));
        } catch (IOException e) {
            writer = null;
            android.util.Log.e("Xlog", "appenderOpen failed: " + file, e);
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleOpen = isOpen;
    }

    @Override
    public void log(int level, String tag, String message) {
        if (level < Xlog.level) {
            return;
        }
        if (consoleOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + Math.min(level, 5), tag, message);
        }
        synchronized (Xlog.class) {
            if (writer == null) {
                return;
            }
            try {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                writer.write("[" + LEVELS[Math.max(0, Math.min(level, 5))] + "][" + time + "][" + android.os.Process.myPid()
                        + ", " + Thread.currentThread().getName() + "][" + tag + "] " + message + "\n");
                if (mode == AppednerModeSync) {
                    writer.flush();
                }
            } catch (IOException e) {
                android.util.Log.e("Xlog", "write failed", e);
            }
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    android.util.Log.e("Xlog", "flush failed", e);
                }
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    android.util.Log.e("Xlog", "close failed", e);
                }
                writer = null;
            }
        }
    }
}
