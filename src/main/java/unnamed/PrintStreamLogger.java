/*
 * Logger whose log stream is shared class-wide and is closed and cleared when any instance is
 * finalized; construction only stores the tag.
 */
package unnamed;

import java.io.PrintStream;

/**
 * 基于PrintStream的Logger.
 *
 */
public final class PrintStreamLogger extends Logger {
	private static volatile PrintStream logStream;
	public PrintStreamLogger(String tag) {
		super(tag);
	}

	@Override
	protected final void finalize() throws Throwable {
		try {
			super.finalize();
			if (logStream != null) {
				logStream.close();
				logStream = null;
			}
		} catch (Throwable e) {
		}
	}
}
