package unnamed;

import timber.log.Timber;

/**
 * Logs an error that is caught and not otherwise handled.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Timber.tag("ErrorLogger").e(error);
    }
}
