/*
 * Service interface for opening a URL from an activity or setting up a given WebView, with openUrl
 * also taking a LongStringCallback.
 */
package router;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public interface WebViewBridge {

    void openUrl(AppCompatActivity act, String url, String clientData, String labelKey, String body, LongStringCallback callback);

    void initWebView(AppCompatActivity act, WebView webView, String url, String clientData, String body, String from, String labelKey);

}
