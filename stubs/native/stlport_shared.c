/* Stand-in for the C++ runtime library that Tencent Mars xlog ships (libstlport_shared.so).
 * The Java stand-in of xlog needs no native code; this empty library lets XlogTree's
 * System.loadLibrary("stlport_shared") succeed. Built by scripts/android-prepare.sh. */
int stlport_shared_loaded(void) { return 1; }
