/*
 * Handles the tap on a system notification delivered through the Alibaba push SDK's popup
 * activity, reading an optional actionUri from the extras to decide where to go and then closing
 * itself. A URI starting with youpengyyp is routed into the app's own map activity along with
 * push-origin extras. Any other non-empty URI goes to whatever activity handles ACTION_VIEW, and
 * no URI opens the map activity plainly.
 */
package com.autonavi.minimap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.autonavi.common.utils.Logs;

import java.util.Map;

/**
 * Third party push popup activity
 */
public class ThirdPushPopupActivity extends AndroidPopupActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSysNoticeOpened(String title, String content, Map<String, String> extraMap) {
        Logs.d("PushService", "onSysNoticeOpened title=" + title + ",content=" + content + ",extraMap=" + extraMap);
        String actionUri = null;
        // extraMap may be null; actionUri then stays null and the fallback branch below runs.
        if (extraMap != null) {
            actionUri = extraMap.get("actionUri");
        }
        Logs.d("PushService", "packageName=" + getPackageName());
        if (!TextUtils.isEmpty(actionUri)) {
            Intent intent = new Intent();
            // The prefix check is on the raw string, so any URI whose text begins with youpengyyp
            // matches.
            if (actionUri.startsWith("youpengyyp")) {
                intent.setPackage(getPackageName());
                intent.setClassName(this, "com.autonavi.map.activity.NewMapActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("owner", "umengPush");
                intent.putExtra("com.autonavi.bundle.notification.INTENT.KEY", "INTENT.FROM.PUSH");
                intent.setData(Uri.parse(actionUri));
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(actionUri));
            }
            startActivity(intent);
        } else {
            // Without a URI the map activity gets only the push-origin extra, with no owner extra
            // and no data.
            Intent intent = new Intent();
            intent.setPackage(getPackageName());
            intent.setClassName(this, "com.autonavi.map.activity.NewMapActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.autonavi.bundle.notification.INTENT.KEY", "INTENT.FROM.PUSH");
            startActivity(intent);
        }
        // finish runs after either start, so this popup does not remain open after routing.
        finish();
    }
}
