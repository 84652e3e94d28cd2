/*
 * Routes navigation inside the app's WebView by URL scheme. Web links stay in the same view; tel:,
 * Telegram and intent: links go to other apps; any other scheme goes to an external viewer.
 * onPageStarted also opens the dialer when a page starts on a tel: URL. shouldOverrideUrlLoading
 * does the main dispatch, and its return value tells the WebView whether the app handled the load
 * itself.
 */
package com.finance.oneaset.module.webview.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MyApplication;
import com.finance.oneaset.ToastUtil;

import java.net.URISyntaxException;

public class Html5WebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.logVerboseWithTag("Url:", "onPageFinished:" + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.logVerboseWithTag("Url:", "onPageStarted:" + url);
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(url));
            view.getContext().startActivity(intent);
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url;
        // Before Lollipop the URL is taken from the request's toString instead of from getUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
        } else {
            url = request.toString();
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        Logger.logVerboseWithTag("Url:", "shouldOverrideUrlLoading>" + url + ">>>" + host);
        // Returning false for these two hosts lets the WebView load them itself instead of going
        // through the explicit loadUrl below.
        if ("m.facebook.com".equals(host)
                || "www.facebook.com".equals(host)) {
            return false;
        }
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            // NEW_TASK is needed because the activity is started from the application object, not
            // from an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication
                    .getInstance().startActivity(intent);
            return true;
        }


        // For tg: links the Telegram package is checked first. If it is absent, a toast is shown;
        // otherwise the URI is parsed as an intent. In both cases true is returned, so the WebView
        // never tries to load the tg: URL itself.
        if (url.startsWith("tg:")) {
            boolean isInstall = DeviceInfo.isPackageInstalled(view.getContext(),
                    "org.telegram.messenger");
            if (!isInstall) {
                ToastUtil.showShortToast(
                        view.getContext().getString(2131820777));
            } else {
                Intent intent;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and the selector leaves the intent to be resolved
                    // only by its action, data and browsable category.
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    MyApplication
                            .getInstance()
                            .startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        // For intent: URLs only an http or https browser_fallback_url is loaded here. Without one,
        // or on a parse error, control falls through to the branches below, where the intent:
        // string is sent as an ACTION_VIEW URI.
        if (url.startsWith("intent")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                String toUrl = intent.getStringExtra("browser_fallback_url");
                if (toUrl != null && ("http".equalsIgnoreCase(Uri.parse(toUrl).getScheme())
                        || "https".equalsIgnoreCase(Uri.parse(toUrl).getScheme()))) {
                    view.loadUrl(toUrl);
                    return true;
                }
            } catch (URISyntaxException e) {
            }
        }

        // Any URL starting with "https" already passes the "http" prefix test, so the second check
        // never changes the outcome.
        if (url.startsWith("http") || url.startsWith("https")) {
            // Web links are loaded in this WebView
            view.loadUrl(url);
            return true;
        } else {
            // Other schemes are handed to an external app
            try {
                // Failures to start an external app, such as having no matching activity, are
                // swallowed, and the load is still reported as handled.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {

            }
            return true;
        }
    }

}
