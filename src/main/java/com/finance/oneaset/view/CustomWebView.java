/*
 * A WebView that applies one fixed settings profile from every constructor. applySettings is
 * public, so the same profile can also be applied to another WebView. The profile enables
 * JavaScript and DOM storage, fixes text zoom, and chooses a cache mode from network state. It
 * also limits what pages loaded from file URLs can reach, and turns on remote debugging only for
 * debuggable builds.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.finance.oneaset.NetworkUtil;

public class CustomWebView extends LollipopFixedWebView {
    public CustomWebView(Context context) {
        super(context);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        applySettings(this);
    }

    public void applySettings(WebView view) {
        WebSettings webSettings = view.getSettings();

        webSettings.setDefaultTextEncodingName("utf-8");

        view.requestFocusFromTouch();
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);// 禁止文字缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true); // 设置加载图片

        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure content, as the platform
            // decides, instead of blocking all of it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true); // 支持Js
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        view.setFitsSystemWindows(true);

        // 缓存相关
        if (NetworkUtil.isNetworkAvailable(view.getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(true);
        webSettings.setDomStorageEnabled(true); // localStorage 持久化
        webSettings.setDatabaseEnabled(true); // 数据库缓存

        // H5缓存
        webSettings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 = 8388608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = view.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);

        // File访问
        webSettings.setAllowFileAccess(true);
        // Pages loaded from file URLs cannot read other file URLs or other origins, although the
        // view itself may still load file URLs.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Debugging follows the app's debuggable flag, so builds without that flag keep it
            // off.
            boolean debuggable = (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }
    }
}
