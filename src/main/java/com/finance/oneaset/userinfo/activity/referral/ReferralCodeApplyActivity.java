/*
 * Hosts the referral-code entry screen. Two static launchers open it, one with a code to prefill
 * and one with a flag for the skip option; each first starts the login screen if there is no valid
 * session. createFirstFragment reads the skip flag from the intent and passes it to
 * ReferralCodeApplyFragment, which reads any prefilled code from this activity's intent itself.
 * The same flag decides whether pressing back first opens the main activity. The status bar is
 * made transparent with dark text in onCreate and released in onDestroy.
 */
package com.finance.oneaset.userinfo.activity.referral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.router.facade.annotation.RouteNode;

import login.LoginManager;

import app.session.UserHelper;

/**
 * 填写邀请码页面
 */
@RouteNode(path = "/referral/code", desc = "填写邀请码页面")
public class ReferralCodeApplyActivity extends BaseFinanceFragmentActivity {
    /**
     * The true default is replaced in createFirstFragment, which reads false whenever the intent
     * lacks the extra.
     */
    private boolean enableShowSkip = true;

    /**
     * @param : @param activity
     * @param : @param defaultRefrrerCode 预填充code
     * @return void    返回类型
     * @Title: launchWithReferrerCode
     * @Description: 预填充邀请码页面
     */
    public static void launchWithReferrerCode(Activity activity, String defaultRefrrerCode) {
        // Does not return after starting login, so this page is still started right after the
        // login screen.
        if (!UserHelper.hasValidSession()) {
            LoginManager.startLoginScreen(activity, true);
        }
        Intent intent = new Intent(activity, ReferralCodeApplyActivity.class);
        // No skip extra is added, so this launch shows no skip option and back does not route to
        // the main activity.
        intent.putExtra("referrerCode", defaultRefrrerCode);
        activity.startActivity(intent);
    }

    /**
     * @param : @param activity
     * @param : @param enableShowSkip true:显示skip false:不显示skip
     * @return void    返回类型
     * @Title: launchWithSkipOption
     * @Description: 完善邀请码页面
     */
    public static void launchWithSkipOption(Activity activity, boolean enableShowSkip) {
        if (!UserHelper.hasValidSession()) {
            LoginManager.startLoginScreen(activity, true);
        }
        Intent intent = new Intent(activity, ReferralCodeApplyActivity.class);
        intent.putExtra("enableShowSkip", enableShowSkip);
        activity.startActivity(intent);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void afterInit() {
        setStatusBarVisibility(View.GONE);
    }

    @Override
    protected ReferralCodeApplyFragment createFirstFragment(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Defaults to false when the extra is absent, as with launchWithReferrerCode.
            enableShowSkip = getIntent().getBooleanExtra("enableShowSkip", false);
        }
        return ReferralCodeApplyFragment.newInstance(enableShowSkip);
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // With skip enabled, leaving by back or skip opens the main activity before this page
        // finishes.
        if (enableShowSkip) {
            MainAppRouterUtil.launchMainActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setup here is paired with ImmersionBar.destroy in onDestroy.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this, null);
    }

}
