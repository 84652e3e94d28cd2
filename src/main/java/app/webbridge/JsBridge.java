/*
 * Exposes @JavascriptInterface methods that let pages in a WebView drive native screens and get
 * replies. Most handlers take a String[] whose first element is a JSON string, and they read named
 * fields from it with getParam. The handlers open H5 or native pages, close the host activity,
 * clear the WebView cache, trigger login, and hand sharing to ShareJsBridge. Replies go back by
 * calling a page-named JavaScript function, either through
 * host.createWebViewHelper().callJavascript, gated on isAppH5Url, or through webView.loadUrl in
 * callJsCallback. WebView calls are posted to the main thread, because interface methods are
 * invoked on a WebView background thread.
 */
package app.webbridge;

import app.callback.JsCallbackListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.webshare.ShareJsBridge;

import com.finance.oneaset.entity.UserToken;
import com.finance.oneaset.entity.WebGetToken;
import com.finance.oneaset.module.home.FinanceFragment;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.validation.ui.ValidationActivity;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.module.webview.financial.H5Launcher;
import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.service.community.FragmentInvalidateService;
import com.finance.oneaset.service.p2p.LoginService;

import app.common.ServiceLocator;
import app.common.WhatsAppUtil;
import app.events.TextEntity;
import app.info.AppInfo;
import app.pagejump.PageJumpUtil;
import app.session.UserHelper;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Taken from the WebView at construction and later used to start H5 pages in
     * al_jsCreateWebview.
     */
    private Context context;
    public WebView webView;
    public JsCallbackListener host;

    /**
     * Built once in the constructor with the host's base activity. It receives the raw argument
     * array for every share call.
     */
    private ShareJsBridge shareHandler;


    /**
     * host.getBaseActivity() is called here, so host must be non-null and already able to supply
     * its activity when the bridge is created.
     */
    public JsBridge(WebView webView, JsCallbackListener host) {
        this.webView = webView;
        this.context = webView.getContext();
        this.host = host;
        shareHandler =new ShareJsBridge(host.getBaseActivity(),webView);
    }


    /**
     * Only strings[0] is parsed. A null or empty array, or malformed JSON, gives null, and a parse
     * failure is only printed. Every getParam call parses again, so a handler that reads three
     * keys parses the same string three times.
     */
    private JSONObject parseCallbackJson(String[] strings) {
        JSONObject jsonObject = null;
        if (hasParams(strings)) {
            try {
                String params = strings[0];
                Logger.logVerbose("callBack>>>" + params);
                jsonObject = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    private boolean hasParams(String[] strings) {
        return strings != null && strings.length > 0;
    }

    private void openNativeUrl(String nativeUrl) {
        PageJumpUtil.jump(host.getBaseActivity(),nativeUrl);
    }

    /**
     * Does nothing with fewer than two fragments. The second fragment is the default target, and
     * the first fragment the FragmentInvalidateService accepts overrides it. For example, with [A,
     * B, C] and only C accepted, the target is C, and with no service it is B. The target's child
     * fragments are then searched, and the first FinanceFragment launches the page with request
     * code 4137. If there is none, nothing opens.
     */
    private void openFinanceFragment(List<Fragment> fragments, String newWebview, Bundle bundle) {
        Fragment df = null;
        if (fragments.size() < 2) {
            return;
        } else {
            df = fragments.get(1);
        }
        FragmentInvalidateService service = ServiceLocator.getService(FragmentInvalidateService.class);

        for (Fragment fragment : fragments) {
            if (service != null && service.invalidate(fragment)) {
                df = fragment;
                break;
            }
        }
        List<Fragment> childFragments = df.getChildFragmentManager().getFragments();
        for (int i = 0; i < childFragments.size(); i++) {
            if (childFragments.get(i) instanceof FinanceFragment) {
                H5Launcher.startPageForResultFromFragment(childFragments.get(i), newWebview, "finance_news", bundle, 4137);
                break;
            }
        }
    }

    /**
     * Takes a plain string, not a JSON array, and only posts it on the default EventBus. Whatever
     * subscribes to TextEntity decides what happens next.
     */
    @JavascriptInterface
    public void jsGetToken(String text) {
        EventBus.getDefault().post(new TextEntity(text));
    }

    @JavascriptInterface
    public void al_jsCleanWebviewCache(String[] strings) {
        Logger.logVerbose("al_jsCleanWebviewCache");
        // A zero-delay post moves clearCache onto the main thread, where WebView methods must run.
        // The argument array is ignored.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.clearCache(true);
            }
        }, 0L);
    }

    /**
     * Behaves the same as al_jsCloseCurrentWebview: both finish the host's base activity.
     */
    @JavascriptInterface
    public void al_jsCloseCurrentFinanceWebview(String[] strings) {
        host.getBaseActivity().finish();
    }

    @JavascriptInterface
    public void al_jsCloseCurrentWebview(String[] strings) {
        host.getBaseActivity().finish();
    }

    /**
     * The page's callbackName goes into the launch bundle under financeCallbackName for the opened
     * page to use. A page opens only when the top activity is an AppCompatActivity and newWebview
     * is not blank.
     */
    @JavascriptInterface
    public void al_jsCreateFinanceWebview(String[] strings) {
        String newWebview = getParam(strings, "newWebview");
        String callbackName = getParam(strings, "callbackName");
        Bundle bundle = new Bundle();
        bundle.putString("financeCallbackName", callbackName);
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity instanceof AppCompatActivity) {
            List<Fragment> fragments = ((AppCompatActivity) topActivity).getSupportFragmentManager().getFragments();
            if (!StringFormatUtils.isBlank(newWebview)) {
                openFinanceFragment(fragments, newWebview, bundle);
            }
        }
    }

    @JavascriptInterface
    public void al_jsCreateWebview(String[] strings) {
        Logger.logVerbose("al_jsCreateWebview");
        String newWebview = getParam(strings, "newWebview");
        if (!StringFormatUtils.isBlank(newWebview)) {
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            // When another activity is on top, the request is dropped with no feedback to the
            // page.
            if (topActivity instanceof FinancialH5Activity || topActivity instanceof MainActivity) {
                H5Launcher.startPageFromContext(context, newWebview);
            }
        }
    }

    /**
     * Without a callbackName there is nowhere to reply, so the method returns early. With
     * callbackName "onInfo" the script is onInfo('<app info>'), where the single quotes make the
     * info a JS string literal. The reply is sent only if a helper exists and the current URL
     * passes isAppH5Url, and that URL is read on the main thread.
     */
    @JavascriptInterface
    public void al_jsGetAppInfo(String[] strings) {
        Logger.logVerbose("al_jsGetAppInfo(String[] strings)>" + Arrays.toString(strings));
        String callbackName = getParam(strings, "callbackName");
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        String jsStr = callbackName + "('" + AppInfo.getAppInfo() + "')";
        MainThreadHelper.runOnMainThread(() -> {
            if (host != null && host.createWebViewHelper() != null && ApiHelper.getInstance().isAppH5Url(webView.getUrl())) {
                host.createWebViewHelper().callJavascript(webView, jsStr);
            }
        });
    }

    /**
     * Reads strings[0] with Gson instead of getParam, and notifies host.onJsCallback with the
     * callback name right away on the bridge thread. Then, on the main thread, isValid == 1
     * replies with the stored token as UserToken JSON (for example cb('{...}') for callbackName
     * cb), and any other value launches login instead of replying.
     */
    @JavascriptInterface
    public void al_jsGetToken(String[] strings) {
        final WebGetToken webToken = GsonUtils.fromJson(WebGetToken.class, strings[0]);
        host.onJsCallback(webToken.getCallbackName());
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webToken.getIsValid() == 1) {
                    UserToken userToken = new UserToken(UserHelper.getToken());
                    String jsStr = webToken.getCallbackName() + "('" + GsonUtils.toJson(userToken) + "')";
                    if (host != null && host.createWebViewHelper() != null && ApiHelper.getInstance().isAppH5Url(webView.getUrl())) {
                        host.createWebViewHelper().callJavascript(webView, jsStr);
                    }
                } else {
                    LoginService loginService = ServiceLocator.getService(LoginService.class);
                    loginService.launchLogin(host.getBaseActivity());

                }
            }
        }, 0L);

    }

    @JavascriptInterface
    public void al_jsGoFinanceTab(String[] strings) {
        MainAppRouterUtil.launchFinanceTab(host.getBaseActivity());
    }

    @JavascriptInterface
    public void al_jsGoOnlineConversation(String[] strings) {
        // Users with an active RM get a toast instead. Everyone else gets the management URL with
        // v2/ContactUs appended, opened in the financial H5 activity.
        if (!UserHelper.isRmActive()) {
            String url = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
            FinancialH5RouterUtil.launchFinancialH5Activity(host.getBaseActivity(), url);
        } else {
            ToastUtil.showLongToast("You are Rm,no need to contact customer service!");
        }
    }

    /**
     * Opens MainActivity with index 3 and finishes the current activity, both from the main thread
     * and only while host is set.
     */
    @JavascriptInterface
    public void al_jsGoPersonalCenter(String[] strings) {
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsCallbackListener listener = host;
                if (listener != null) {
                    MainActivity.launch(listener.getBaseActivity(), 3);
                    host.getBaseActivity().finish();
                }
            }
        }, 0L);
    }

    @JavascriptInterface
    public void al_jsGoUserVerified(String[] strings) {
        ValidationActivity.start(host.getBaseActivity());
    }

    /**
     * An empty or missing webUrl is ignored.
     */
    @JavascriptInterface
    public void al_jsJumpH5Activity(String[] strings) {
        String webUrl = getParam(strings, "webUrl");
        if (!TextUtils.isEmpty(webUrl)) {
            FinancialH5RouterUtil.launchFinancialH5Activity(host.getBaseActivity(), webUrl);
        }
    }

    /**
     * Only nativeUrl drives the behaviour. Navigation goes through PageJumpUtil on the main
     * thread, and nothing is sent back to the page.
     */
    @JavascriptInterface
    public void al_jsJumpNativeActivity(String[] strings) {
        Logger.logVerbose("al_jsJumpNativeActivity:" + strings.toString());
        String nativeUrl = getParam(strings, "nativeUrl");
        String callbackName = getParam(strings, "callbackName");
        String callbackParam = getParam(strings, "callbackParam");
        if (!TextUtils.isEmpty(nativeUrl)) {
            MainThreadHelper.runOnMainThread(() -> openNativeUrl(nativeUrl));
        }
    }

    /**
     * Replies to the page's callbackName with true or false, depending on whether WhatsApp is
     * installed.
     */
    @JavascriptInterface
    public void al_jsLaunchWhatsApp(String[] strings) {
        boolean isAppInstalled = WhatsAppUtil.isAppInstalled(host.getBaseActivity());
        callJsCallback(strings, isAppInstalled);
    }

    /**
     * Each share handler passes the whole argument array to the ShareJsBridge method shown, and
     * that method reads its own fields. The channel in the JS method name picks the method only
     * through this mapping; for example, Instagram maps to shareReferralCode.
     */
    @JavascriptInterface
    public void al_jsShareToEmail(String[] strings) {
        shareHandler.shareTextContent(strings);
    }

    @JavascriptInterface
    public void al_jsShareToFacebook(String[] strings) {
        shareHandler.shareLinkWithContent(strings);
    }

    @JavascriptInterface
    public void al_jsShareToInstagram(String[] strings) {
        shareHandler.shareReferralCode(strings);
    }

    @JavascriptInterface
    public void al_jsShareToLinkedIn(String[] strings) {
        shareHandler.shareTitleContent(strings);
    }

    @JavascriptInterface
    public void al_jsShareToMessenger(String[] strings) {
        shareHandler.shareContentAsImage(strings);
    }

    @JavascriptInterface
    public void al_jsShareToSMS(String[] strings) {
        shareHandler.saveShareContent(strings);
    }

    @JavascriptInterface
    public void al_jsShareToTelegram(String[] strings) {
        shareHandler.shareBitmapContent(strings);
    }

    @JavascriptInterface
    public void al_jsShareToWhatsApp(String[] strings) {
        shareHandler.shareBitmapWithText(strings);
    }

    /**
     * Takes no arguments and starts login directly on the bridge thread, while the login path in
     * al_jsGetToken is posted to the main thread first.
     */
    @JavascriptInterface
    public  void  jsGoLogin(){
        LoginService loginService = ServiceLocator.getService(LoginService.class);
        loginService.launchLogin(host.getBaseActivity());
    }
    /**
     * Returns an empty string when the array is missing or empty, when the JSON cannot be parsed,
     * or when the key is absent (via optString). Callers can therefore test with isEmpty or
     * isBlank instead of checking for null.
     */
    protected String getParam(String[] strings, String key) {
        JSONObject jsonObject = parseCallbackJson(strings);
        return jsonObject != null ? jsonObject.optString(key) : "";
    }

    /**
     * callbackName is read before posting, and loadUrl runs on the UI thread through webView.post.
     * The boolean is written as a bare literal, so callbackName "cb" with false gives
     * javascript:cb(false).
     */
    protected void callJsCallback(String[] strings, boolean callbackResult) {
        String callbackName = getParam(strings, "callbackName");
        webView.post(new Runnable() {
            @Override
            public void run() {
                String jsStr = "javascript:" + callbackName + "(" + callbackResult + ")";
                webView.loadUrl(jsStr);
                Logger.logVerbose("invoke jsStr :" + jsStr);
            }
        });
    }
}
