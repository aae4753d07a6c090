package unnamed;

import android.content.Intent;

/**
 * Handles navigation-specific intents.
 */
public interface NaviIntentHandler {
    /**
     * Dispatches navigation-specific intent.
     *
     * @return true if intent was handled
     */
    boolean dispatch(Intent intent);

    /**
     * Handles shortcut navigation intent.
     */
    void shortCutNavi(Intent intent);
}
