package unnamed;

import org.json.JSONObject;

final class JsGetLoginToken$2 implements Runnable {

    final JsGetLoginToken owner;
    final boolean         loggedIn;
    final JSONObject      extra;
    final JsCallbackInfo  info;
    final String          backPage;

    JsGetLoginToken$2(JsGetLoginToken owner, JSONObject extra, JsCallbackInfo info, String backPage, boolean loggedIn) {
        this.owner = owner;
        this.extra = extra;
        this.info = info;
        this.backPage = backPage;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void run() {
        owner.sendLoginToken(extra, info, backPage, loggedIn);
    }
}
