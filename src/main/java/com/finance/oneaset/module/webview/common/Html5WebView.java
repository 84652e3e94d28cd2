/*
 * A WebView subclass that sets up page settings and controls where JavaScript may run. Of its
 * constructors, only the Context-only one applies the settings; the attribute-based ones keep
 * defaults unless applySettings is called, since it is public. Settings enable JavaScript and DOM
 * storage, fix zoom and viewport behaviour, block mixed content and pick the cache mode from
 * network state. destroy removes a named JavaScript interface before teardown.
 */
package com.finance.oneaset.module.webview.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.view.LollipopFixedWebView;

public class Html5WebView extends LollipopFixedWebView {

    public Html5WebView(Context context) {
        super(context);
        initWebSettings();
    }

    /**
     * Settings are not applied here, unlike the Context-only constructor.
     */
    public Html5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Html5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initWebSettings() {
        final WebView w = this;
        applySettings(w);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void applySettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.requestFocusFromTouch();
        webSettings.setSupportZoom(false);
        // Text zoom is fixed at 100 percent so page text is not rescaled.
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // An HTTPS page will not load HTTP resources. The version check is there because this
            // setter exists only from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webView.setFitsSystemWindows(true);
        // Online, normal HTTP caching applies. Offline, cached copies are used even when expired,
        // falling back to the network.
        if (NetworkUtil.isNetworkAvailable(webView.getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Remote debugging of page contents is on only for debuggable builds. The setting is
        // global to all WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(
                (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
    public void destroy() {
        // The interface is removed before the base class tears the view down.
        removeJavascriptInterface("InstallmentJsObj");
        super.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setJavaScriptCanUse(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        getSettings().setJavaScriptEnabled(!url.startsWith("file://"));
    }
}
