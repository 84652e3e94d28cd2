/*
 * Serves as the JavaScript bridge for a WebView page: page script calls these methods, and most of
 * them receive a string array from which named values are read with the inherited
 * getCallBackStrValue. Each call then does one of four things: it opens a native screen through a
 * router helper, posts an EventBus event for other screens to react to, forwards to the
 * ShareJsBridge, or answers the page. Answers are script strings of the form callbackName(value),
 * run in the same WebView either through the host's web view handler or through invokeJsCallback.
 * Some methods instead store a callback name and parameters on the host before opening a screen,
 * so the answer can come later through the host. The inherited webView and host, plus shareHelper,
 * are the only state the methods share.
 */
package com.finance.oneaset.module.webview.financial;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.common.report.CmtReportActivity;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.entity.UserVipInfo;
import com.finance.oneaset.entity.WebCallBack;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.webview.common.Html5JsObj;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.GoldRouterUtil;
import com.finance.oneaset.router.InsuranceRouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.router.ValidateRouterUtil;
import com.finance.oneaset.service.home.DailyTaskService;
import com.finance.oneaset.service.insurance.InsuranceService;
import com.luojilab.component.componentlib.router.Router;

import java.util.Arrays;

import app.common.WhatsAppUtil;
import app.events.IntPairConfig;
import app.events.MarkerEntity;
import app.events.OptionalFlag;
import app.events.PhoneChangedEvent;
import events.RefreshSearchPersonEvent;
import gold.GoldTradeHelper;
import view.H5View;
import org.greenrobot.eventbus.EventBus;
import app.pagejump.PageJumpUtil;
import router.ServiceLocator;
import app.session.UserHelper;
import app.webshare.ShareJsBridge;

/**
 * Extends the shared Html5JsObj bridge with entry points for gold, coupons, P2P products,
 * insurance, sharing and account screens.
 */
public class FinancialJsObj extends Html5JsObj {
    /**
     * Built once per bridge from the host activity and this WebView; every share entry point hands
     * it the raw data array unchanged.
     */
    private ShareJsBridge shareHelper;

    public FinancialJsObj(WebView webView, H5View host) {
        super(webView, host);
        // The host's activity is read here, so the host must already have an activity when the
        // bridge is constructed.
        shareHelper = new ShareJsBridge(host.getHostActivity(), webView);
    }

    @JavascriptInterface
    public void al_jsCheckWhetherInstallAPP(String[] data) {
        Logger.logVerbose("al_jsCheckWhetherInstall:");
        String pckName = getCallBackStrValue(data, "pckName");
        boolean isInstalledPcakage = false;
        // An empty package name answers false without querying the device.
        if (!TextUtils.isEmpty(pckName)) {
            isInstalledPcakage = DeviceInfo.isPackageInstalled(host.getHostActivity(), pckName);
        }
        // The page is answered in both cases, so a page waiting on the callback gets true or false
        // rather than silence.
        invokeJsCallback(data, isInstalledPcakage);
    }

    @JavascriptInterface
    public void al_jsReceiveActivateReward(String[] data) {
        Logger.logVerbose("al_jsReceiveActivateReward");
        final String orderId = getCallBackStrValue(data, "orderId");
        final String gram = getCallBackStrValue(data, "gram");
        String callBackName = getCallBackStrValue(data, "callbackName");
        // The callback name is stored on the host before the check below, with no parameter, so
        // the host holds it even when the reward flow is not started.
        host.setJsCallbackNames(callBackName, null);
        if (!TextUtils.isEmpty(callBackName)) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Parsing happens inside the main-thread runnable, for example orderId "42"
                    // and gram "0.5" become 42L and 0.5 before the reward call.
                    GoldTradeHelper.getInstance().receiveActivateReward(host.getHostActivity(), Long.parseLong(orderId), Double.parseDouble(gram), true);
                }
            });
        }
    }

    @JavascriptInterface
    public void al_jsFinishProtocol(String[] data) {
        // RESULT_OK is set before finish so the activity that opened this page receives a success
        // result.
        host.getHostActivity().setResult(Activity.RESULT_OK);
        host.getHostActivity().finish();
    }

    @JavascriptInterface
    public void al_jsGetUserInfo(String[] data) {
        String callbackName = getCallBackStrValue(data, "callbackName");
        // Without a callback name there is nothing to answer, so the user bean is not even read.
        if (TextUtils.isEmpty(callbackName)) return;
        UserBean userBean = UserHelper.getUserBean();
        String beanStr = GsonUtils.toJson(userBean);
        // The JSON is wrapped in single quotes, so the page callback receives it as a string
        // argument, for example cb('{...}'), and must parse it itself.
        String info = callbackName + "('" + beanStr + "')";
        if (host != null && host.getWebViewHandler() != null) {
            host.getWebViewHandler().callJavascript(webView, info);
        }
    }

    @JavascriptInterface
    public void al_jsCompleteUserInfo(String[] data) {
        String callback = getCallBackStrValue(data, "callbackName");
        String extra = getCallBackStrValue(data, "extra");
        Logger.logVerboseWithTag("al_jsCompleteUserInfo", "callback>>>" + callback + ">>>" + extra);
        // The callback name and extra are kept on the host before the info screen opens, because
        // this method returns right after launching and cannot answer the page itself.
        host.setCallbackParams(callback, extra);
        GoldRouterUtil.launchGoldSupplyPersonalInfoActivity(host.getHostActivity(), "1");
    }

    @JavascriptInterface
    public void al_jsFreshAvailableCouponList(String[] data) {
        // Subscribers to OptionalFlag decide what to refresh; this method only signals with true.
        EventBus.getDefault().post(new OptionalFlag(true));
    }

    @JavascriptInterface
    public void al_jsGoCoupon(String[] data) {
        CouponRouterUtil.launchP2pCouponActivity(host.getHostActivity(), 0);
    }

    @JavascriptInterface
    public void al_jsGoUserVerified(String[] data) {
        String scene = getCallBackStrValue(data, "scene");
        Logger.logVerbose("scene>>>" + scene);
        // A missing scene falls back to "1" before the validation screen is opened.
        if (TextUtils.isEmpty(scene)) {
            scene = "1";
        }
        String callback = getCallBackStrValue(data, "callbackName");
        String extra = getCallBackStrValue(data, "extra");
        Logger.logVerboseWithTag("al_jsCompleteUserInfo", "callback>>>" + callback + ">>>" + extra);
        // The callback is stored on the host as in al_jsCompleteUserInfo, since the validation
        // result arrives after this method has returned.
        host.setCallbackParams(callback, extra);
        ValidateRouterUtil.jumValidation(host.getHostActivity(), scene);
    }

    @JavascriptInterface
    public void al_jsJumpVerifyDialog(String[] data) {
        // The raw data array is passed unchanged to the inherited checkAndModifyUserFundInfo.
        checkAndModifyUserFundInfo(data);
    }

    @JavascriptInterface
    public void al_jsReadStorageAndCameraPermissions(String[] data) {
        Logger.logVerbose("al_jsReadStorageAndCameraPermissions:");
        String callbackName = getCallBackStrValue(data, "callbackName");
        // The callback is stored only when one is given, but the camera permission request below
        // runs either way.
        if (!TextUtils.isEmpty(callbackName)) {
            host.setJsCallbackNames(callbackName, "");
        }
        host.requestCameraPermissions();
    }

    @JavascriptInterface
    public void al_jsJumpBuy(String[] data) {
        Logger.logVerbose("al_jsJumpBuy:");
        String productId = getCallBackStrValue(data, "productId");
        GoldRouterUtil.launchGoldBuyActivity(host.getHostActivity(), productId);
    }

    @JavascriptInterface
    public void al_jsJumpSell(String[] data) {
        Logger.logVerbose("al_jsJumpSell:");
        String productId = getCallBackStrValue(data, "productId");
        GoldRouterUtil.launchGoldSellActivity(host.getHostActivity(), productId);
    }

    @JavascriptInterface
    public void al_jsJumpGift(String[] data) {
        String productId = getCallBackStrValue(data, "productId");
        // Falls back to product 1 when productId is missing or not a number: "7" gives 7, while
        // "abc" throws, is caught, and leaves 1.
        long goldProductId = 1L;
        if (!TextUtils.isEmpty(productId)) {
            try {
                goldProductId = Long.parseLong(productId);
            } catch (Exception e) {
            }
        }
        GoldRouterUtil.launchGoldTransferActivity(host.getHostActivity(), goldProductId);
    }

    @JavascriptInterface
    public void al_jsUpdateUserInfo(String[] data) {
        Logger.logInfo("al_jsUpdateUserInfo:");
        PhoneChangedEvent event = new PhoneChangedEvent();
        EventBus.getDefault().post(event);
    }

    @JavascriptInterface
    public void al_jsJumpH5Activity(String[] data) {
        String url = getCallBackStrValue(data, "webUrl");
        // An empty webUrl opens nothing.
        if (!TextUtils.isEmpty(url)) {
            FinancialH5RouterUtil.launchFinancialH5Activity(host.getHostActivity(), url);
        }
    }

    @JavascriptInterface
    public void al_jsGoFinanceTab(String[] data) {
        MainAppRouterUtil.launchFinanceTab(host.getHostActivity());
    }

    @JavascriptInterface
    public void al_jsGoProductList(String[] data) {
        if (null != host) {
            P2pRouterUtil.launchP2pProductList(host.getHostActivity());
            // Finishing this page after launching the list means Back from the list does not
            // return to this web page.
            host.getHostActivity().finish();
        }
    }

    @JavascriptInterface
    public void al_jsFreshSearchPeosonList(String[] data) {
        EventBus.getDefault().post(new RefreshSearchPersonEvent());
    }

    @JavascriptInterface
    public void al_jsGetMemberInfo(String[] data) {
        // Unlike the other methods, the first array element is parsed directly as JSON into a
        // WebCallBack to get the callback name.
        WebCallBack webCallBack = GsonUtils.fromJson(WebCallBack.class, data[0]);
        UserBean userBean = UserHelper.getUserBean();
        // Only the current wealth and membership level are sent to the page, not the whole user
        // bean.
        UserVipInfo userVipInfo = new UserVipInfo(userBean.currentWealth, userBean.membershipLevel);
        String jsObj = webCallBack.getCallbackName() + "('" + GsonUtils.toJson(userVipInfo) + "')";
        if (null != host && host.getWebViewHandler() != null) {
            host.getWebViewHandler().callJavascript(webView, jsObj);
        }
    }

    @JavascriptInterface
    public void al_jsOpenPDF(String[] data) {
        String pdfUrl = getCallBackStrValue(data, "link");
        String callBackName = getCallBackStrValue(data, "callbackName");
        // The callback is stored even when the link is empty and no page opens.
        host.setJsCallbackNames(callBackName, "");
        if (!TextUtils.isEmpty(pdfUrl)) {
            H5Launcher.startSignedPage(host.getHostActivity(), pdfUrl);
        }
    }

    @JavascriptInterface
    public void al_jsFinishSignature(String[] data) {
        Logger.logVerbose("al_jsFinishSignature");
        host.getHostActivity().setResult(Activity.RESULT_OK);
        host.getHostActivity().finish();
        // finish() does not end this method, so the MarkerEntity event is still posted after the
        // activity is asked to close.
        MarkerEntity markerEntity = new MarkerEntity();
        EventBus.getDefault().post(markerEntity);
    }

    @JavascriptInterface
    public void al_jsGoProductDetail(String[] data) {
        String id = getCallBackStrValue(data, "id");
        String type = getCallBackStrValue(data, "productType");
        // Both id and productType must be present, yet only the id is passed on to the product
        // screen.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            PurchaseRouterUtil.launchP2pProductDescFragment(host.getHostActivity(), Long.parseLong(id));
        }
    }

    @JavascriptInterface
    public void al_jsShareToInstagram(String[] data) {
        // Each share entry point forwards the untouched data array to the helper method it is
        // paired with here (Instagram to shareReferralCode, SMS to saveShareContent, and so on),
        // so changing which platform uses which behaviour is done in these bodies.
        shareHelper.shareReferralCode(data);
    }

    @JavascriptInterface
    public void al_jsShareToSMS(String[] data) {
        shareHelper.saveShareContent(data);
    }

    @JavascriptInterface
    public void al_js_share_with_business(String[] data) {
        shareHelper.alJsShareWithBusiness(data);
    }

    @JavascriptInterface
    public void al_jsShareToLinkedIn(String[] data) {
        shareHelper.shareTitleContent(data);
    }

    @JavascriptInterface
    public void al_jsShareToWhatsApp(String[] data) {
        shareHelper.shareBitmapWithText(data);
    }

    @JavascriptInterface
    public void al_jsShareToFacebook(String[] data) {
        shareHelper.shareLinkWithContent(data);
    }

    @JavascriptInterface
    public void al_jsShareToTelegram(String[] data) {
        shareHelper.shareBitmapContent(data);
    }

    @JavascriptInterface
    public void al_jsShareToMessenger(String[] data) {
        shareHelper.shareContentAsImage(data);
    }

    @JavascriptInterface
    public void al_jsShareToEmail(String[] data) {
        shareHelper.shareTextContent(data);
    }

    @JavascriptInterface
    public void al_js_common_share(String[] data) {
        shareHelper.shareWebLink(data);
    }

    /**
     * Unlike the other entry points, this one takes two ints directly from script and re-posts
     * them as an IntPairConfig event.
     */
    @JavascriptInterface
    public void jsGetCommentNumber(int totalCount, int index) {
        EventBus.getDefault().post(new IntPairConfig(totalCount, index));
    }

    @JavascriptInterface
    public void al_jsJumpNativeActivity(String[] data) {
        Logger.logVerbose("al_jsJumpNativeActivity:" + Arrays.toString(data));
        String nativeUrl = getCallBackStrValue(data, "nativeUrl");
        String callbackName = getCallBackStrValue(data, "callbackName");
        String callbackParam = getCallBackStrValue(data, "callbackParam");
        // A callback name and parameter are stored only when the page supplies a name, for the
        // host to use after the native page is shown.
        if (!TextUtils.isEmpty(callbackName)) {
            host.setJsCallbackNames(callbackName, callbackParam);
        }
        if (!TextUtils.isEmpty(nativeUrl)) {
            // JavaScript interface methods run on a background thread of the WebView, so
            // navigation is posted to the main thread.
            MainThreadHelper.runOnMainThread(() -> openNativePage(nativeUrl));
        }
    }

    @JavascriptInterface
    public void al_jsGoFillReferrerCode(String[] data) {
        // Opens WhatsApp through WhatsAppUtil without reading any value from data.
        WhatsAppUtil.launchWhatsApp(host.getHostActivity());
    }

    @JavascriptInterface
    public void al_jsAccidentInsuranceDetails(String[] data) {
        final String productCode = getCallBackStrValue(data, "productCode");
        String pType = getCallBackStrValue(data, "productType");
        final String thirdPartCode = getCallBackStrValue(data, "thirdPartCode");
        // productType stays 0 when the page sends none.
        int productType = 0;
        Object insuranceServiceObj = Router.getInstance().getService(InsuranceService.class.getSimpleName());
        if (!TextUtils.isEmpty(pType)) {
            productType = Integer.parseInt(pType);
        }
        // The service is looked up by simple class name and launched only if the lookup returns an
        // InsuranceService, so an absent service makes the call do nothing.
        if (insuranceServiceObj instanceof InsuranceService) {
            ((InsuranceService) insuranceServiceObj).launch(host.getHostActivity(), productCode, productType, thirdPartCode);
        }
    }

    /**
     * Looks up the daily task service by its simple class name and asks it to refresh its tasks.
     */
    @JavascriptInterface
    public void al_jsNotifyRefreshDailyTask(String[] data) {
        ((DailyTaskService) ServiceLocator.getServiceOrNull(DailyTaskService.class.getSimpleName())).refreshDailyTask();
    }

    @JavascriptInterface
    public void al_jsReport(String[] data) {
        String fromType = getCallBackStrValue(data, "fromType");
        String businessId = getCallBackStrValue(data, "businessId");
        if (!TextUtils.isEmpty(fromType)) {
            // Uses the WebView's context rather than the host activity; fromType is required,
            // while businessId is passed even when empty.
            CmtReportActivity.launch(webView.getContext(), Integer.parseInt(fromType), businessId);
        }
    }

    @JavascriptInterface
    public void al_jsGoOnlineConversation(String[] data) {
        // Only users who are not an active RM are sent to the contact page; RMs get a toast
        // instead.
        if (!UserHelper.isRmActive()) {
            // The path is appended straight to the management URL, so that base must end with a
            // slash for the result to be valid.
            String url = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
            FinancialH5RouterUtil.launchFinancialH5Activity(host.getHostActivity(), url);
        } else {
            ToastUtil.showLongToast("You are Rm,no need to contact customer service!");
        }
    }

    @JavascriptInterface
    public void al_jsGoMyPolicy(String[] data) {
        InsuranceRouterUtil.launchOrderList(host.getHostActivity(), 0);
    }

    @JavascriptInterface
    public void al_jsGoCouponProductList(String[] data) {
        try {
            CouponBean couponBean = new CouponBean();
            String id = getCallBackStrValue(data, "couponId");
            // Each coupon field is set only when present, so absent values keep the CouponBean
            // defaults.
            if (!TextUtils.isEmpty(id)) {
                couponBean.id = Long.parseLong(id);
            }
            String minAmount = getCallBackStrValue(data, "minAmount");
            if (!TextUtils.isEmpty(minAmount)) {
                couponBean.minAmount = Double.parseDouble(minAmount);
            }
            String maxAmount = getCallBackStrValue(data, "maxAmount");
            if (!TextUtils.isEmpty(maxAmount)) {
                couponBean.maxAmount = Double.parseDouble(maxAmount);
            }
            String minPeriod = getCallBackStrValue(data, "minPeriod");
            if (!TextUtils.isEmpty(minPeriod)) {
                couponBean.minPeriod = Integer.parseInt(minPeriod);
            }
            String maxPeriod = getCallBackStrValue(data, "maxPeriod");
            if (!TextUtils.isEmpty(maxPeriod)) {
                couponBean.maxPeriod = Integer.parseInt(maxPeriod);
            }
            if (null != host) {
                P2pRouterUtil.launchCouponP2pProductList(host.getHostActivity(), couponBean);
            }
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void al_jsLaunchWhatsApp(String[] data) {
        // Only reports whether WhatsApp is installed, through the same true or false callback
        // path, and opens nothing.
        boolean flag = WhatsAppUtil.isWhatsAppInstalled(host.getHostActivity());
        invokeJsCallback(data, flag);
    }

    @JavascriptInterface
    public void al_jsGoPersonalCenter(String[] data) {
        // Posting with zero delay runs the launch on the main thread after the current message,
        // rather than on the bridge's background thread.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != host) {
                    MainActivity.launchWithTab(host.getHostActivity(), 3);
                    // This page is finished after the main activity is launched, so it is not left
                    // on the back stack.
                    host.getHostActivity().finish();
                }
            }
        }, 0L);
    }

    /**
     * Answers the page with a boolean: callback "onCheck" and result false give
     * "javascript:onCheck(false)", loaded on the WebView's own thread via post because loadUrl
     * must not run on the bridge thread.
     */
    protected void invokeJsCallback(String[] data, final boolean result) {
        String callbackName = getCallBackStrValue(data, "callbackName");
        this.webView.post(new Runnable() {
            @Override
            public void run() {
                String jsStr = "javascript:" + callbackName + "(" + result + ")";
                webView.loadUrl(jsStr);
                Logger.logVerbose("invoke jsStr :" + jsStr);
            }
        });
    }

    /**
     * Hands the URL to PageJumpUtil, which decides the target page; it is reached only through the
     * main-thread post in al_jsJumpNativeActivity.
     */
    private void openNativePage(String nativeUrl) {
        PageJumpUtil.jump(host.getHostActivity(), nativeUrl);
    }
}
