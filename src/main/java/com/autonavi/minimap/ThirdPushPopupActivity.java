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
        String value = null;
        if (extraMap != null) {
            value = extraMap.get("actionUri");
        }
        Logs.d("PushService", "packageName=" + getPackageName());
        if (!TextUtils.isEmpty(value)) {
            Intent intent = new Intent();
            if (value.startsWith("youpengyyp")) {
                intent.setPackage(getPackageName());
                intent.setClassName(this, "com.autonavi.map.activity.NewMapActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("owner", "umengPush");
                intent.putExtra("com.autonavi.bundle.notification.INTENT.KEY", "INTENT.FROM.PUSH");
                intent.setData(Uri.parse(value));
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(value));
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setPackage(getPackageName());
            intent.setClassName(this, "com.autonavi.map.activity.NewMapActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.autonavi.bundle.notification.INTENT.KEY", "INTENT.FROM.PUSH");
            startActivity(intent);
        }
        finish();
    }
}
