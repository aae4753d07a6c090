/*
 * Shows a web page in a WebView built in code under a navigation bar, taking url and title from
 * the fragment arguments. onCreateView binds the views and reads the arguments before building the
 * WebView, so setupWebView relies on both. The web client keeps every link load inside this
 * WebView, and the other callbacks do nothing. onDestroyView tears the WebView down and drops the
 * client fields. Taps on the nav bar are also counted as a hidden way into the debug screen.
 */
package com.teltazo.passenger.module.hybird;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltazo.passenger.R;
import com.teltazo.passenger.support.component.SupportFragment;
import com.teltazo.passenger.support.view.CustomerNavBar;

import unnamed.RouteHelper;

public class TripHybirdFragment extends SupportFragment {

    @BindView(R.id.nav_bar)
    CustomerNavBar mNavBar;

    @BindView(R.id.webview_container)
    FrameLayout mWebViewContainer;

    private String url;
    private String title;
    private WebView webView;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the link itself instead of handing it to
            // another app.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    public static TripHybirdFragment newInstance() {
        return new TripHybirdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated without a parent and without attaching, and the fragment manager
        // attaches the returned view.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_trip_web, null, false);
        ButterKnife.bind(this,view);

        readArguments();
        setupWebView(view);
        return view;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments, url and title stay null, and the null title and url are passed on to
        // the nav bar and to loadUrl.
        if (args != null) {
            url = args.getString("url");
            title = args.getString("title");
        }
    }

    private void setupWebView(View view) {
        mNavBar.setTitleBlod(true);
        mNavBar.setTitle(title);

        // The WebView is created with the activity context and inserted at index 0, so it sits
        // beneath any other children the container layout declares.
        webView = new WebView(getActivity());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 设置可以支持缩放
        settings.setBuiltInZoomControls(true); // 设置出现缩放工具
        settings.setDisplayZoomControls(false);
        // Any cached copy is used, even an expired one, and the network is used only when no copy
        // exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置缓存模式
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        mWebViewContainer.addView(webView, 0);

        // The load starts only after both clients are set, so they receive the first page's
        // callbacks.
        webView.loadUrl(url);

        mNavBar.setOnClickListener(this::onNavBarClicked);
    }

    @Override
    public void onDestroyView() {
        // The container is emptied first so the WebView is detached from the hierarchy before it
        // is destroyed.
        mWebViewContainer.removeAllViews();
        mWebViewContainer = null;
        if (webViewClient != null) {
            webViewClient = null;
        }

        if (chromeClient != null) {
            chromeClient = null;
        }

        if (webView != null) {
            webView.removeJavascriptInterface("js");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            // A blank page is loaded before stopping and clearing, so the old page is gone by the
            // time destroy runs.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.stopLoading();
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearSslPreferences();
            webView.removeAllViews();
            webView.removeAllViewsInLayout();
            webView.destroy();
            webView = null;
        }

        // super runs last, after the WebView cleanup.
        super.onDestroyView();
    }

    /**
     * A lastTapTime of 0 means no tap run is in progress; tapCount counts the taps in the current
     * run.
     */
    private long lastTapTime;
    private int tapCount;

    // Hidden entry to the debug screen: many taps on the nav bar followed by a pause of over 2 seconds
    private void onNavBarClicked(View view) {
        long now = System.currentTimeMillis();
        // The first tap of a run starts the clock and is counted, because its elapsed time is 0.
        if (lastTapTime == 0) {
            lastTapTime = now;
        }

        // The 2-second window is measured from the first tap of the run, not from the previous
        // tap. For example, 12 taps within 1.5 s followed by one tap at 3 s gives a tapCount of
        // 12, which is more than 10, so the debug screen opens. The run then resets, and that last
        // tap is not counted.
        if (now - lastTapTime > 2000) {
            if (tapCount > 10) {
                RouteHelper.buildPostcard("/common/degbu").navigation();
            }
            lastTapTime = 0;
            tapCount = 0;
        } else {
            tapCount++;
        }
    }
}
