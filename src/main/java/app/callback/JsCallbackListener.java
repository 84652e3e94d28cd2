package app.callback;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.module.webview.common.WebViewHelper;

/**
 * A screen that shows H5 pages with app.webbridge.JsBridge (the Finance tab): the activity it runs
 * in, the WebViewHelper that runs JS in its page, and the JS callback to call once the user logged
 * in.
 */
public interface JsCallbackListener {
    BaseFinanceActivity getBaseActivity();

    WebViewHelper createWebViewHelper();

    void onJsCallback(String jsCallBack);
}
