/*
 * Stand-in for Aliyun mobile push's AndroidPopupActivity (com.alibaba.sdk.android.push, a vendor
 * SDK no registry serves): the screen a vendor push channel opens when the user taps a system
 * notice. It reads the notice from its intent (extras "title", "summary" and "extraMap", a JSON
 * object of strings) and hands it to onSysNoticeOpened.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Map<String, String> extraMap = new Gson().fromJson(intent.getStringExtra("extraMap"),
                new TypeToken<Map<String, String>>() {}.getType());
        onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    public abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
