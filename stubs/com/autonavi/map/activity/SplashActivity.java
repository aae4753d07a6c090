/*
 * Stand-in for the host program's splash screen, the screen whose creation makes the app's
 * Application schedule its update check. A plain screen that opens the map screen and closes.
 */
package com.autonavi.map.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, NewMapActivity.class));
        finish();
    }
}
