/*
 * Stand-in for the host's car navigation page (an AJX page of the host program). It shows where
 * it navigates to and the page URL it was given.
 */
package com.autonavi.minimap.drive.route.navi.page;

import android.app.Activity;
import android.widget.TextView;

import com.autonavi.common.model.POI;
import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

public class AjxRouteCarNaviPage extends AbstractBasePage {
    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        POI end = (POI) params.get("EndPOI");
        TextView view = new TextView(activity);
        view.setText("Navigation to " + (end == null ? "?" : end.getName()) + " (" + params.getString("url") + ")");
        activity.setContentView(view);
    }
}
