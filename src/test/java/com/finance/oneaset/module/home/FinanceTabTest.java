/*
 * Drives MainActivity opened on the finance tab under Robolectric and checks the finance web page
 * inside it from outside the page. Each test builds the activity with financeTab, walks the
 * fragment tree from the CommunityFinanceManagerFragment to its child FinanceFragment, and finds
 * that page's WebView by a depth-first search of its views. The JsBridge registered under
 * "InstallmentJsObj" is then called directly with JSON argument arrays, as the page's script would
 * call it. Answers are read back from the ShadowWebView's last loaded URL or last evaluated
 * script, and TestBackend.idle runs after each step so the work it posts has run before the
 * asserts.
 */
package com.finance.oneaset.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.home.homepage.CommunityFinanceManagerFragment;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.MainAppRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.session.UserHelper;
import app.webbridge.JsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J4 from the main screen's finance tab: the finance H5 page (FinanceFragment) in the tab, its
 * bridge (app.webbridge.JsBridge) called as the page calls it, a page that fails to load, and the
 * tab's second content (the community) picked as MainAppRouterUtil.launchCommunityHome asks.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceTabTest {

    /**
     * Path appended to ApiHelper's management URL; the first test expects the tab's initial load
     * to be exactly that concatenation, query string included.
     */
    private static final String PAGE = "finance/Finance/list?startAnimation=1&hideBar=true";

    /**
     * setup() runs create, start and resume with an intent whose EXPECT_MAIN_TAB extra selects
     * TAB_FINANCE; idling afterwards lets work posted during those steps settle before a test
     * looks for fragments.
     */
    private static ActivityController<MainActivity> financeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXPECT_MAIN_TAB, MainActivity.TAB_FINANCE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestBackend.idle();
        return controller;
    }

    /**
     * Returns the first CommunityFinanceManagerFragment among the activity's top-level fragments,
     * and fails the test instead of returning null so a missing tab is reported plainly.
     */
    private static Fragment tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFinanceManagerFragment) return f;
        }
        throw new AssertionError("no finance tab");
    }

    /**
     * The finance page sits in the tab fragment's child fragment manager, not the activity's, so
     * it is looked up one level down.
     */
    private static FinanceFragment financePage(MainActivity main) {
        for (Fragment f : tab(main).getChildFragmentManager().getFragments()) {
            if (f instanceof FinanceFragment) return (FinanceFragment) f;
        }
        throw new AssertionError("no finance page in the finance tab");
    }

    /**
     * Depth-first search: the view itself when it is a WebView, otherwise the first WebView found
     * among its children in index order, or null when the tree holds none.
     */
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

    @Test
    public void theTabShowsTheFinancePageWhoseBridgeAnswersAndOpensPages() {
        MainActivity main = financeTab().get();
        FinanceFragment page = financePage(main);
        WebView web = webView(page.requireView());
        assertNotNull(web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(ApiHelper.getInstance().getManagementUrl() + PAGE, shadow.getLastLoadedUrl());
        // The cast expects the object registered under this name to be a JsBridge; any other type
        // fails here with a ClassCastException.
        JsBridge bridge = (JsBridge) shadow.getJavascriptInterface("InstallmentJsObj");

        // Bridge methods take the page's arguments as a String array whose first item is a JSON
        // object; callbackName names the script function that receives the answer.
        bridge.al_jsGetAppInfo(new String[]{"{\"callbackName\":\"onAppInfo\"}"});
        TestBackend.idle();
        // The answer arrives as a javascript: URL calling onAppInfo with an object literal, so
        // only that prefix is checked; the full URL serves as the failure message.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith("javascript:onAppInfo('{"));

        // The page opens a news page; what that page hands back runs in the finance page.
        String news = ApiHelper.getInstance().getManagementUrl() + "finance/news";
        // newWebview carries the URL to open and callbackName the function that later receives
        // what the opened page returns.
        bridge.al_jsCreateFinanceWebview(new String[]{"{\"newWebview\":\"" + news + "\",\"callbackName\":\"onNews\"}"});
        TestBackend.idle();
        // The bridge must have started FinancialH5Activity from the main activity;
        // getNextStartedActivity takes that intent off the queue.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(FinancialH5Activity.class.getName(), opened.getComponent().getClassName());
        // The opened page is made to finish with RESULT_OK and a financeCallbackName extra; the
        // finance page must evaluate that string, prefixed with javascript:, as script.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("financeCallbackName", "onNews('read')"));
        TestBackend.idle();
        assertEquals("javascript:onNews('read')", shadow.getLastEvaluatedJavascript());
    }

    /** The finance page gets the user's token when it asks; a page of another site that the tab follows gets none. */
    @Test
    public void onlyTheFinancePageIsHandedTheUsersToken() {
        // A user is registered and logged in before the tab is built, so UserHelper already holds
        // a token when the page asks.
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        String token = UserHelper.getToken();
        WebView web = webView(financePage(financeTab().get()).requireView());
        ShadowWebView shadow = shadowOf(web);
        JsBridge bridge = (JsBridge) shadow.getJavascriptInterface("InstallmentJsObj");
        // The same argument array is used for both token requests, so the only difference between
        // them is the page the WebView shows.
        String[] ask = {"{\"callbackName\":\"onToken\",\"isValid\":1}"};
        bridge.al_jsGetToken(ask);
        TestBackend.idle();
        // On the finance page the token comes back as a javascript: URL calling onToken with a
        // JSON object holding it.
        assertEquals("javascript:onToken('{\"token\":\"" + token + "\"}')", shadow.getLastLoadedUrl());

        String other = "https://pages.example.org/offer";
        web.loadUrl(other); // a link of the page, which its client loads in place
        // Once the WebView is on another site, neither the token request nor the app-info request
        // may load a callback URL, so the last loaded URL must still be that page.
        bridge.al_jsGetToken(ask);
        bridge.al_jsGetAppInfo(new String[]{"{\"callbackName\":\"onAppInfo\"}"});
        TestBackend.idle();
        assertEquals(other, shadow.getLastLoadedUrl());
        // Clears the session token set by the login above.
        UserHelper.clearToken();
    }

    @Test
    public void aPageThatFailsToLoadShowsTheErrorLayoutUntilARetryLoads() {
        MainActivity main = financeTab().get();
        FinanceFragment page = financePage(main);
        WebView web = webView(page.requireView());
        ShadowWebView shadow = shadowOf(web);
        // The page's own client is taken from the shadow, and its callbacks are called directly to
        // act out a failed load.
        WebViewClient client = shadow.getWebViewClient();
        View error = page.requireView().findViewById(R.id.no_network_bg_binding);
        String url = shadow.getLastLoadedUrl();

        // An error followed by onPageFinished for the same URL must leave the error layout shown
        // and the WebView hidden; the finished callback on its own does not bring the page back.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", url);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // The retry button inside the error layout must reload the WebView exactly once; a later
        // onPageFinished with no error swaps the two visibilities back.
        error.findViewById(R.id.refresh_again_btn).performClick();
        assertEquals(1, shadow.getReloadInvocations());
        client.onPageFinished(web, url);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void theCommunityIsTheTabsSecondContent() {
        ActivityController<MainActivity> controller = financeTab();
        MainActivity main = controller.get();
        // Both layouts belong to the tab fragment's view: the finance layout shows at first and
        // the community layout is hidden.
        View financeLayout = tab(main).requireView().findViewById(R.id.finance_web_layout);
        View communityLayout = tab(main).requireView().findViewById(R.id.finance_community_layout);
        assertEquals(View.VISIBLE, financeLayout.getVisibility());
        assertEquals(View.GONE, communityLayout.getVisibility());

        // launchCommunityHome starts an intent from the main activity; handing that intent to the
        // running activity through newIntent must swap the two layouts.
        MainAppRouterUtil.launchCommunityHome(main);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        TestBackend.idle();
        assertEquals(View.GONE, financeLayout.getVisibility());
        assertEquals(View.VISIBLE, communityLayout.getVisibility());
    }
}
