/*
 * Installs a process-wide uncaught exception handler that chains to the previous one. It logs the
 * throwable through Timber and sets the persisted crash flag, so the next start uploads logs. It
 * then hands the exception to the handler that was the default before install.
 */
package unnamed;

import timber.log.Timber;

/**
 * 捕获异常以跟踪闪退状况
 */
public class CrashHandler {
    public static void install() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler());
    }

    static class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final String tag;
        private Thread.UncaughtExceptionHandler defaultHandler;

        public CrashExceptionHandler() {
            this.tag = "MyUEH";
            // Captured at construction, so install must run after any other default handler this
            // one should chain to.
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (e != null) {
                Timber.tag(tag).e(e);
                CrashLogManager.setCrashFlag(true);
            }

            defaultHandler.uncaughtException(t, e);
        }
    }
}
