/*
 * Stand-in for the host's AJX app-switch state: whether switches are reported, and whether the
 * app is in the background now.
 */
package unnamed;

public final class AjxAppSwitch {

    public static boolean enabled = true;
    private static volatile boolean background;

    private AjxAppSwitch() {
    }

    public static void setBackground(boolean value) {
        background = value;
    }
}
