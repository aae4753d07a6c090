/*
 * Reports a debug build by comparing two fixed strings, so the answer never varies.
 */
package unnamed;

public final class BuildInfo {

    public static boolean isDebugBuild() {
        return "debug".equals("release");
    }
}
