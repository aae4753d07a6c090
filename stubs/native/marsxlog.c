/* Stand-in for Tencent Mars xlog's native appender (libmarsxlog.so). The appender is written in
 * Java in the stand-in com.tencent.mars.xlog.Xlog; this empty library lets XlogTree's
 * System.loadLibrary("marsxlog") succeed. Built by scripts/android-prepare.sh. */
int marsxlog_loaded(void) { return 1; }
