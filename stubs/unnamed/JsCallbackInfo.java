/*
 * Stand-in for the host map application's record of one JS call (the host program is not part of
 * this project): the page's callback id and the page's own action tag, sent back with the answer.
 */
package unnamed;

public class JsCallbackInfo {

    public final String callback;
    public final String action;

    public JsCallbackInfo(String callback, String action) {
        this.callback = callback;
        this.action = action;
    }
}
