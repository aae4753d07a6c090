/*
 * Stand-in for the host map application's web page: a page on the host's stack that opens the URL
 * of its "h5_config" parameter (here it keeps the URL; the host's web view is not rebuilt).
 */
package com.autonavi.minimap.bundle.webview.page;

import android.app.Activity;

import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;

import unnamed.WebViewConfig;

public class WebViewPage extends AbstractBasePage {
    public String url;

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        Object config = params == null ? null : params.get("h5_config");
        url = config instanceof WebViewConfig ? ((WebViewConfig) config).url : null;
    }
}
