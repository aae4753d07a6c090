package unnamed;

import android.content.Intent;

/**
 * Sticky event carrying an intent to start on the next activity resume.
 */
public class IntentHolder {
    public Intent intent;
}
