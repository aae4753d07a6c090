package unnamed;

/**
 * Logs an error that is caught and not otherwise handled.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Logger2.tag("ErrorLogger").error(error);
    }
}
