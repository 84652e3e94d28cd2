package com.finance.oneaset.module.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.messagecenter.MessageCenterMainPageActivity;
import com.finance.oneaset.module.validation.ui.ValidationSupplyActivity;
import com.finance.oneaset.module.webview.common.Html5JsObj;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.module.webview.financial.FinancialJsObj;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.userinfo.activity.home.NewHomePersonalFragment;

import org.junit.Test;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.common.WhatsAppUtil;
import app.events.LoginEvent;
import app.session.UserHelper;
import backend.HostState;
import backend.State;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J4, the in-app H5 page: opened through its route with a page of the management site, and its
 * JS bridge called as the page calls it (al_js* with the page's JSON argument); J62 sharing and
 * J63 opening a native screen from the page; the pages that the app opens are served.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancialH5ActivityTest {

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static FinancialH5Activity open(String url) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FinancialH5RouterUtil.launchFinancialH5Activity(main, url, "Finance");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        FinancialH5Activity page = Robolectric.buildActivity(FinancialH5Activity.class, intent).setup().get();
        TestBackend.idle();
        return page;
    }

    @Test
    public void thePageLoadsAndItsBridgeAnswers() {
        String url = ApiHelper.getInstance().getManagementUrl() + "finance/Finance/list";
        FinancialH5Activity page = open(url);

        WebView web = webView(page.getWindow().getDecorView());
        assertNotNull(web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        Html5JsObj bridge = (Html5JsObj) shadow.getJavascriptInterface("InstallmentJsObj");
        assertNotNull(bridge);

        // The page asks for the app's info: its callback runs with the version in it.
        bridge.al_jsGetAppInfo(new String[]{"{\"callbackName\":\"onAppInfo\"}"});
        TestBackend.idle();
        String js = shadow.getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:onAppInfo('{"));
        assertTrue(js, js.contains("versionName"));

        // The page sets its title.
        bridge.al_jsSetNavTitle(new String[]{"{\"title\":\"My orders\"}"});
        TestBackend.idle();
        assertTrue(shows(page.getWindow().getDecorView(), "My orders"));
    }

    /**
     * The user's token goes to the app's own page that asks for it, and to no page of another site: neither through
     * the bridge (al_jsGetToken, jsGetToken, al_jsGetAppInfo), nor at its start, nor to its callback after a login.
     */
    @Test
    public void onlyTheAppsOwnPagesAreHandedTheUsersToken() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        String token = UserHelper.getToken();
        String[] ask = {"{\"callbackName\":\"onToken\",\"isValid\":1}"};
        ShadowWebView own = shadowOf(webView(open(ApiHelper.getInstance().getManagementUrl() + "finance/Finance/list").getWindow().getDecorView()));
        ((Html5JsObj) own.getJavascriptInterface("InstallmentJsObj")).al_jsGetToken(ask);
        TestBackend.idle();
        assertEquals("javascript:onToken('{\"token\":\"" + token + "\"}')", own.getLastLoadedUrl());

        String other = "https://pages.example.org/offer";
        WebView web = webView(open(other).getWindow().getDecorView());
        Html5JsObj bridge = (Html5JsObj) shadowOf(web).getJavascriptInterface("InstallmentJsObj");
        bridge.al_jsGetToken(ask);
        bridge.jsGetToken("onToken");
        bridge.al_jsGetAppInfo(new String[]{"{\"callbackName\":\"onAppInfo\"}"});
        shadowOf(web).getWebViewClient().onPageStarted(web, other, null);
        EventBus.getDefault().post(new LoginEvent());
        TestBackend.idle();
        assertEquals(other, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        UserHelper.clearToken();
    }

    /** Taps an entry of the Me tab and loads the page it opens as its web view would: a page of that name. */
    private static void loadsPage(NewHomePersonalFragment me, int entry, String name) throws IOException {
        me.requireView().findViewById(entry).performClick();
        FinancialH5Activity page = TestBackend.nextScreen(me.requireActivity(), FinancialH5Activity.class);
        String url = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, response.code());
            assertTrue(response.body().string().contains(name));
        }
    }

    /** J20: the Me tab's invite page (its URL has "//" after the site's root) and contact page are served. */
    @Test
    public void theMeTabsInviteAndContactPagesAreServed() throws IOException {
        NewHomePersonalFragment me = TestBackend.mainTab(MainActivity.TAB_PERSONAL, NewHomePersonalFragment.class);
        loadsPage(me, R.id.invitation_rewardCL, "v2/ReferralCodeShare");
        loadsPage(me, R.id.customer_managerCL, "v2/ContactUs");
    }

    /** The fund detail page (the home's fund picks, deep link 12) and the gold page (deep link 13) are served. */
    @Test
    public void theFundAndGoldPagesAreServed() throws IOException {
        for (String url : new String[]{ApiHelper.getInstance().getFundDetailUrl() + "301", ApiHelper.getInstance().getGoldDetailUrl()}) {
            String loaded = shadowOf(webView(open(url).getWindow().getDecorView())).getLastLoadedUrl();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(loaded).build()).execute()) {
                assertEquals(loaded, 200, response.code());
            }
        }
    }

    /**
     * The fund page's buy button (al_jsJumpVerifyDialog) has the fund account's status fetched first: a verified user
     * whose account waits for the supplement is asked for it, and the dialog's button opens the supplement.
     */
    @Test
    public void theFundPagesBuyButtonAsksForTheFundAccountsSupplement() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        TestBackend.logIn("081234567890", "secret12");
        FinancialH5Activity page = open(ApiHelper.getInstance().getFundDetailUrl() + "301");
        FinancialJsObj bridge = (FinancialJsObj) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("InstallmentJsObj");
        bridge.al_jsJumpVerifyDialog(new String[]{"{\"code\":\"F301\"}"});
        TestBackend.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okTV).performClick();
        assertEquals(ValidationSupplyActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        UserHelper.clearToken();
    }

    /** J62: the page shares its text to WhatsApp and hears whether it could. */
    @Test
    public void thePageSharesItsTextAndHearsTheResult() {
        FinancialH5Activity page = open(ApiHelper.getInstance().getManagementUrl() + "finance/Finance/list");
        ShadowWebView web = shadowOf(webView(page.getWindow().getDecorView()));
        Html5JsObj bridge = (Html5JsObj) web.getJavascriptInterface("InstallmentJsObj");
        String[] share = {"{\"title\":\"Gold\",\"content\":\"Buy gold from Rp 10.000\",\"callbackName\":\"onShared\"}"};

        // Without WhatsApp nothing opens and the page hears false.
        ((FinancialJsObj) bridge).al_jsShareToLinkedIn(share);
        TestBackend.idle();
        assertEquals("javascript:onShared(false)", web.getLastLoadedUrl());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = WhatsAppUtil.WHATSAPP;
        shadowOf(page.getPackageManager()).installPackage(whatsApp);
        ((FinancialJsObj) bridge).al_jsShareToLinkedIn(share);
        TestBackend.idle();
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(WhatsAppUtil.WHATSAPP, sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Buy gold from Rp 10.000"));
        assertEquals("javascript:onShared(true)", web.getLastLoadedUrl());
    }

    /** A page's file input for a document opens the picker, and the picked file goes to the page. */
    @Test
    public void aDocumentInputOpensThePickerAndHandsThePickedFileToThePage() {
        FinancialH5Activity page = open(ApiHelper.getInstance().getManagementUrl() + "finance/Finance/list");
        WebView web = webView(page.getWindow().getDecorView());
        Uri[][] picked = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[]{"application/pdf"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return null; }
                });
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertNotNull("no picker opened", chooser);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("application/pdf", chooser.getType());

        Uri file = Uri.parse("content://docs/statement.pdf");
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);
    }

    /** J63: the page opens a native screen by its URL (al_jsJumpNativeActivity through PageJumpUtil). */
    @Test
    public void thePageOpensANativeScreenByUrl() {
        FinancialH5Activity page = open(ApiHelper.getInstance().getManagementUrl() + "finance/Finance/list");
        Html5JsObj bridge = (Html5JsObj) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("InstallmentJsObj");
        ((FinancialJsObj) bridge).al_jsJumpNativeActivity(new String[]{"{\"nativeUrl\":\"Assetku://app/app/message/main\"}"});
        TestBackend.idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MessageCenterMainPageActivity.class.getName(), opened.getComponent().getClassName());
    }
}
