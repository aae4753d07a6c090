/*
 * Stand-in for the host program's main map screen, the app's launcher. The map engine is not
 * rebuilt: this is a plain screen that shows its name and the link it was opened with.
 */
package com.autonavi.map.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class NewMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setId(android.R.id.text1);
        view.setText(getIntent().getData() == null ? "Map" : "Map: " + getIntent().getData());
        setContentView(view);
    }
}
