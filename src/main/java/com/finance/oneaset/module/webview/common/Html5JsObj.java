/*
 * The JavaScript bridge for pages shown in the WebView; only its @JavascriptInterface methods are
 * reachable from page script. Most of these take a String[] whose first element is a JSON string;
 * getJsonObj parses it and the getCallBack helpers read single keys, using an empty string or
 * false when absent. Each call then does one of the following: it posts an EventBus event for
 * other components to handle, changes the host's title, menu, navigation or back behaviour, opens
 * another screen, or answers the page. To answer, it builds a script of the form
 * callbackName('payload') and runs it through the host's WebViewHandler. Bridge methods are
 * invoked off the UI thread, so view and WebView work is posted through MainThreadHelper.
 */
package com.finance.oneaset.module.webview.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.common.ServiceLocator;
import app.events.BlankEntity;
import app.events.PhoneChangedEvent;
import app.events.ReservedEntity;
import app.events.TextEntity;
import app.events.TextValue;
import app.session.UserHelper;
import router.WebViewBridge;
import app.info.AppInfo;
import view.H5View;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.Logger;
import com.finance.oneaset.R;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.entity.UserToken;
import com.finance.oneaset.entity.WebGetToken;
import com.finance.oneaset.entity.WebProductCallBack;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.module.webview.financial.H5Launcher;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.util.UserVerifyStatusCheckUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加@JavascriptInterface 注解JS代码才会有调用
 */
public class Html5JsObj {

    private static final String TAG = "Html5JsObj";
    /**
     * The WebView whose page calls this bridge and receives the callback scripts.
     */
    public WebView webView;
    /**
     * Supplies the host activity, menu, WebViewHandler and title and navigation setters used by
     * the bridge methods.
     */
    public H5View host;

    public Html5JsObj(WebView webView, H5View host) {
        this.webView = webView;
        this.host = host;
    }

    public void checkAndModifyUserFundInfo(String[] strings) {
        MainThreadHelper.runOnMainThread(() -> UserVerifyStatusCheckUtil.refreshFundStatus(host.getHostActivity(),
                new UserVerifyStatusCheckUtil.StatusCallback() {
                    @Override
                    public void onComplete() {
                        WebProductCallBack webProductCallBack = com.finance.oneaset.GsonUtils.fromJson(WebProductCallBack.class, strings[0]);
                        String code = webProductCallBack.code;
                        UserVerifyStatusCheckUtil.openFundAccount(host.getHostActivity(), code);
                    }

                    @Override
                    public void onStatusChanged() {
                        EventBus.getDefault().post(new PhoneChangedEvent());
                    }
                }));
    }

    /**
     * H5端获取	js中返回的callBack数据
     */
    private JSONObject getJsonObj(String[] strings) {
        // Only the first array element is parsed. It returns null for a null or empty array or for
        // invalid JSON, which is printed and swallowed.
        JSONObject jsonObject = null;
        if (isStrArrayNotEmpty(strings)) {
            try {
                String callBack = strings[0];
                Logger.logVerbose("callBack>>>" + callBack);
                jsonObject = new JSONObject(callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    private boolean isStrArrayNotEmpty(String[] strings) {
        return !(strings == null || strings.length <= 0);
    }

    /**
     * For example, {"callbackName":"cb"} with key callbackName gives "cb". A missing key or
     * unparsable input gives "", which callers treat as absent.
     */
    protected String getCallBackStrValue(String[] strings, String key) {
        JSONObject jsonObject = getJsonObj(strings);
        if (jsonObject != null) {
            return jsonObject.optString(key);
        }
        return "";
    }

    /**
     * Gives false for a missing key or unparsable input.
     */
    protected boolean getCallBackBooleanValue(String[] strings, String key) {
        JSONObject jsonObject = getJsonObj(strings);
        if (jsonObject != null) {
            return jsonObject.optBoolean(key);
        }
        return false;
    }

    // region H5  跟app交互 js方法

    /**
     * 获取用户token信息
     */
    @JavascriptInterface
    public void jsGetToken(String isShowLoginDialog) {
        Logger.logVerboseWithTag(TAG, "jsGetToken");
        // Only posts the raw flag string as a TextEntity; answering the page is left to the
        // event's subscriber.
        EventBus.getDefault().post(new TextEntity(isShowLoginDialog));
    }

    /**
     * 跳转到登录页面
     */
    @JavascriptInterface
    public void jsGoLogin() {
        Logger.logVerboseWithTag(TAG, "jsGoLogin()");
        LoginService loginService = ServiceLocator.getService(LoginService.class);
        loginService.launchLogin(host.getHostActivity());
    }

    /**
     * 关闭当前H5页面
     */
    @JavascriptInterface
    public void al_jsCloseCurrentWebview(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsCloseCurrentWebview");
        host.getHostActivity().finish();
    }


    @JavascriptInterface
    public void al_jsGetToken(String[] strings) {
        // strings[0] must be WebGetToken JSON. Its callback name is registered on the host before
        // the reply is built.
        final WebGetToken token = com.finance.oneaset.GsonUtils.fromJson(WebGetToken.class, strings[0]);
        host.setUserInfoCallback(token.getCallbackName());
        // A zero delay still moves the work onto the main thread queue, where the WebView URL can
        // be read.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserToken userToken = null;
                // When isValid is 1, the page receives callbackName('<token json>'). Any other
                // value opens login instead of replying.
                if (token.getIsValid() == 1) {
                    userToken = new UserToken(UserHelper.getToken());
                    String jsonString = token.getCallbackName() + "('" + com.finance.oneaset.GsonUtils.toJson(userToken) + "')";
                    // The token is sent only when the current page URL passes isAppH5Url; pages
                    // from other URLs get no reply.
                    if (host != null && host.getWebViewHandler() != null && ApiHelper.getInstance().isAppH5Url(webView.getUrl())) {
                        host.getWebViewHandler().callJavascript(webView, jsonString);
                    }
                } else {
                    LoginService loginService = ServiceLocator.getService(LoginService.class);
                    loginService.launchLogin(host.getHostActivity());
                }
            }
        }, 0);
    }

    /**
     * 获取APP信息
     */
    @JavascriptInterface
    public void al_jsGetAppInfo(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsGetAppInfo(String[] strings)>" + Arrays.toString(strings));
        String callBack = getCallBackStrValue(strings, "callbackName");
        // Without a callback name there is nowhere to send the info, so the call is ignored.
        if (TextUtils.isEmpty(callBack)) {
            return;
        }
        String str = callBack + "('" + AppInfo.getAppInfo() + "')";
        MainThreadHelper.runOnMainThread(() -> {
            // The same URL check as the token reply: app info goes only to pages ApiHelper
            // accepts.
            if (host != null && host.getWebViewHandler() != null && ApiHelper.getInstance().isAppH5Url(webView.getUrl())) {
                host.getWebViewHandler().callJavascript(webView, str);
            }
        });
    }

    @JavascriptInterface
    public void al_jsCloseAllWebview(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsCloseAllWebview(");
        // Leaves closing the whole WebView stack to the host.
        host.popActivity();
    }

    @JavascriptInterface
    public void al_jsSignatureCallback(String[] strings) {
        Logger.logVerbose("al_jsSignatureCallback");
        EventBus.getDefault().post(new BlankEntity());
    }

    /**
     * 获取版本号
     */
    @JavascriptInterface
    public void al_jsGetVersion(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsGetVersion");
        // An empty string is posted if no callbackName is given. The version reply is built by the
        // event's subscriber.
        String callBack = getCallBackStrValue(strings, "callbackName");
        EventBus.getDefault().post(new TextValue(callBack));
    }

    /**
     * 设置标题
     */
    @JavascriptInterface
    public void setTitleText(String title) {
        Logger.logVerboseWithTag(TAG, "setTitleText");
        // Takes a plain string rather than JSON and sets it on the main thread.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                host.setTitleText(title);
            }
        }, 0);
    }

    /**
     * 设置标题标题栏
     */
    @JavascriptInterface
    public void al_jsSetNavTitle(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsSetNavTitle");
        String title = getCallBackStrValue(strings, "title");
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // An empty or missing title leaves the current title unchanged.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                host.setTitleText(title);
            }
        });
    }

    /**
     * 设置标题栏右侧文字按钮
     */
    @JavascriptInterface
    public void al_jsShowTitleRightBtn(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsShowTitleRightBtn");
        String rightTitle = getCallBackStrValue(strings, "rightTitle");
        final String rightFunc = getCallBackStrValue(strings, "rightFunc");
        // Both a title and a function name are required; a blank one ignores the call.
        if (StringFormatUtils.isBlank(rightFunc) || StringFormatUtils.isBlank(rightTitle)) {
            return;
        }
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (host != null && host.getWebViewHandler() != null) {
                    // Shows the menu item, renames action_vip_apply and makes a tap run
                    // rightFunc() in the page. The host and handler are checked again at tap time
                    // because the page may be gone by then.
                    host.setMenuEnabled(true);
                    host.getWebViewHandler().showShareMenuItem(host.getMenu());
                    host.getMenu().findItem(R.id.action_vip_apply).setTitle(rightTitle);
                    host.getMenu().findItem(R.id.action_vip_apply).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if (host != null && host.getWebViewHandler() != null) {
                                host.getWebViewHandler().callJavascript(webView, rightFunc + "()");
                            }
                            return true;
                        }
                    });
                }

            }
        });
    }

    /**
     * 设置标题行的方式样式
     * 根据H5端返回的数据设置标题栏的样式
     */
    @JavascriptInterface
    public void al_jsSetNavigation(String[] strings) {
        // Passes the raw JSON string to the host on the calling thread, without a main-thread hop
        // or parsing here.
        host.updateNavigationBar(strings[0]);
    }

    /**
     * 隐藏标题右侧按钮
     */
    @JavascriptInterface
    public void al_jsHideTitleRightBtn(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsHideTitleRightBtn");
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (host != null && host.getWebViewHandler() != null) {
                    host.setMenuEnabled(false);
                    host.getWebViewHandler().hideShareMenuItem(host.getMenu());
                }
            }
        });
    }

    /**
     * 打开分享弹窗
     */
    @JavascriptInterface
    public void al_jsOpenShareAlert(String[] strings) {
        EventBus.getDefault().post(new ReservedEntity());
    }

    /**
     * 左侧按钮处理
     */
    @JavascriptInterface
    public void al_jsLeftHandle(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsLeftHandle");
        // 是否有WEB处理
        boolean isWebHandle = getCallBackBooleanValue(strings, "isWebHandle");
        // 回调名称
        String callbackName = getCallBackStrValue(strings, "callbackName");
        host.setBackCallback(isWebHandle, callbackName);
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void al_jsJumpPhone(String strings) {
        Logger.logVerboseWithTag(TAG, "al_jsJumpPhone");
        // ACTION_DIAL opens the dialer with the number filled in but places no call. The intent
        // starts from the top activity of the stack, not the host.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + strings));
        ActivityStackManager.getInstance().getTopActivity().startActivity(intent);
    }

    /**
     * 清除WebView缓存
     */
    @JavascriptInterface
    public void al_jsCleanWebviewCache(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsCleanWebviewCache");
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The true argument also clears disk-cached files, not just the memory cache.
                webView.clearCache(true);
            }
        }, 0);
    }

    @JavascriptInterface
    public void al_jsCreateWebview(String[] strings) {
        Logger.logVerboseWithTag(TAG, "al_jsCreateWebview");
        String newUrl = getCallBackStrValue(strings, "newWebview");
        String callback = getCallBackStrValue(strings, "callbackName");

        // A blank URL ignores the request.
        if (StringFormatUtils.isBlank(newUrl)) {
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().getTopActivity();
        // Which launch is used depends on the top activity. From MainActivity the page opens
        // plainly. From FinancialH5Activity it opens through that activity's result launcher, and
        // the callback name is stored under financeCallbackName. Any other top activity opens
        // nothing.
        if (currentActivity instanceof MainActivity) {
            H5Launcher.startPageFromContext(currentActivity, newUrl);
        } else if (currentActivity instanceof FinancialH5Activity) {
            Bundle bundle = new Bundle();
            bundle.putString("financeCallbackName",callback);
            H5Launcher.launchWithLauncher(((FinancialH5Activity)currentActivity).activityResultLauncher, currentActivity , newUrl, bundle);
        }

    }

    @JavascriptInterface
    public void al_jsSetDate(String[] strings) {
        String date = getCallBackStrValue(strings, "date");
        String startTime = getCallBackStrValue(strings, "start");
        String endTime = getCallBackStrValue(strings, "end");
        String format = getCallBackStrValue(strings, "format");
        String callback = getCallBackStrValue(strings, "callbackName");

        // The bridge comes from router.ServiceLocator by class simple name, not from the
        // app.common locator used elsewhere in this class. The arguments go in the order start,
        // date, end, callback, format.
        WebViewBridge webViewBridge = (WebViewBridge) router.ServiceLocator.getServiceOrNull(WebViewBridge.class.getSimpleName());
        webViewBridge.initWebView(host.getHostActivity(), webView,startTime ,date, endTime, callback,format);

    }

    // endregion
}
