/*
 * Stand-in for the host's navigation declaration page: the user agrees or declines, which calls
 * the listener passed under "bundle_key_agree_listener" or "bundle_key_cancel_listener", then the
 * page finishes.
 */
package com.autonavi.minimap.drive.route.navi.page;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

import unnamed.AbstractCallbackHost;

public class NaviDeclarePage extends AbstractBasePage {
    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText("Navigation declaration: the route is advice; obey the road signs.");
        view.addView(text);
        view.addView(button(activity, "Agree", "bundle_key_agree_listener"));
        view.addView(button(activity, "Decline", "bundle_key_cancel_listener"));
        activity.setContentView(view);
    }

    private Button button(Activity activity, String label, final String listenerKey) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(v -> {
            finish();
            ((AbstractCallbackHost.Listener) params.get(listenerKey)).onComplete();
        });
        return button;
    }
}
