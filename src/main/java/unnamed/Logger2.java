package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's logger: a tagged front end that formats each message once and hands it to every
 * planted {@link LogTree} (the crash log plants {@link XlogTree}).
 */
public final class Logger2 {

    private static final List<LogTree> TREES = new CopyOnWriteArrayList<>();

    private Logger2() {
    }

    public static void plant(LogTree tree) {
        TREES.add(tree);
    }

    public static TagLogger tag(String tag) {
        return new TagLogger(tag);
    }

    public static TagLogger forTag(String tag) {
        return tag(tag);
    }

    public static TagLogger withTag(String tag) {
        return tag(tag);
    }

    public static void error(Throwable t) {
        tag("Logger").error(t);
    }

    static void dispatch(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            StringWriter trace = new StringWriter();
            t.printStackTrace(new PrintWriter(trace));
            message = message == null || message.isEmpty() ? trace.toString() : message + "\n" + trace;
        }
        for (LogTree tree : TREES) {
            tree.log(priority, tag, message == null ? "" : message, t);
        }
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        return args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    /** A destination of log lines. */
    public abstract static class LogTree {
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    /** Logs under one tag. */
    public static final class TagLogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            dispatch(Log.DEBUG, tag, format(format, args), null);
        }

        public void debug(String format, Object... args) {
            dispatch(Log.DEBUG, tag, format(format, args), null);
        }

        public void debug(Throwable t) {
            dispatch(Log.DEBUG, tag, null, t);
        }

        public void info(String format, Object... args) {
            dispatch(Log.INFO, tag, format(format, args), null);
        }

        public void warn(String format, Object... args) {
            dispatch(Log.WARN, tag, format(format, args), null);
        }

        public void warn(Throwable t) {
            dispatch(Log.WARN, tag, null, t);
        }

        public void error(String format, Object... args) {
            dispatch(Log.ERROR, tag, format(format, args), null);
        }

        public void error(Throwable t) {
            dispatch(Log.ERROR, tag, null, t);
        }

        public void error(Throwable t, String format, Object... args) {
            dispatch(Log.ERROR, tag, format(format, args), t);
        }

        public void logError(String format, Object... args) {
            error(format, args);
        }

        public void exception(Throwable t) {
            error(t);
        }

        public void logThrowable(Throwable t) {
            error(t);
        }
    }
}
