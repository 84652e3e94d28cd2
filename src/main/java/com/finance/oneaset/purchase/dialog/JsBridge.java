/*
 * Exposes one method to JavaScript in a WebView. The page calls it with a JSON callback descriptor
 * in the first array element. The method gathers device, language, app version, push token, ad id,
 * user id and session token into a BaseInfoBean, then calls the page function named in the
 * descriptor with that bean as a JSON string.
 */
package com.finance.oneaset.purchase.dialog;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.BaseInfoBean;
import com.finance.oneaset.entity.WebCallBack;

import app.push.PushTokenManager;

import app.session.UserHelper;

public class JsBridge {

    public WebView webView;
    public FragmentActivity activity;

    public JsBridge(WebView webView, FragmentActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    private void evaluateJs(String call) {
        // Runs the script by loading a javascript: URL, so it must be called on the WebView's
        // thread.
        webView.loadUrl("javascript:" + call);
    }

    @JavascriptInterface
    public void al_jsGetBasicInfo(String params[]) {
        // Only params[0] is read; it must parse to a WebCallBack holding the callback function
        // name.
        WebCallBack webCallBack = GsonUtils.fromJson(WebCallBack.class, params[0]);
        BaseInfoBean baseInfoBean = new BaseInfoBean();
        baseInfoBean.setCountryCode("ID");
        // Only the language code "in" maps to 123; every other language maps to 102.
        if (LanguageUtils.getLanguage(activity).equals("in")) {
            baseInfoBean.setLanguageId(123);
        } else {
            baseInfoBean.setLanguageId(102);
        }
        baseInfoBean.setVersionName(DensityUtil.getVersionName(BaseApplication.getInstance()));
        baseInfoBean.setDeviceId(DeviceInfo.getDeviceUuid());
        baseInfoBean.setDeviceType(DeviceInfo.getPlatformId());
        baseInfoBean.setDeviceModel(DeviceInfo.getDeviceModel());
        baseInfoBean.setOsVersion(DeviceInfo.getOsVersion());
        baseInfoBean.setDeviceToken(PushTokenManager.getInstance().getToken());
        // Left empty when no user is logged in.
        String uid = "";
        if (UserHelper.getUserBean() != null) {
            uid = UserHelper.getUserBean().uid + "";
        }
        baseInfoBean.setUid((uid + ""));
        baseInfoBean.setAdjustId(AdjustTracker.INSTANCE.getAdid());
        baseInfoBean.setToken(UserHelper.getToken());
        // The JSON is wrapped in single quotes, so the page receives it as a string argument to
        // the named function.
        String targetStr = webCallBack.getCallbackName() + "('" + GsonUtils.toJson(baseInfoBean) + "')";
        if (TextUtils.isEmpty(targetStr)) {
            return;
        }
        // JavascriptInterface methods run off the UI thread, so the call back into the WebView is
        // posted to it.
        webView.post(() -> evaluateJs(targetStr));
    }


}
