/*
 * Hosts registration, starting with RegisterStep1Fragment and acting as its StepCallback. It owns
 * one SMS countdown timer that fragments start through startCountDown and detach from through
 * cancelCountDown, and onDestroy cancels it. The finishedToMain intent extra decides where
 * completion and back go: with it, to the main activity, otherwise completion opens LoginActivity.
 * A LoginEvent received on the main thread finishes this page.
 */
package com.finance.oneaset.userinfo.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.router.facade.annotation.RouteNode;

import app.events.LoginEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.session.ListenerCountDownTimer;

@RouteNode(path = "/register", desc = "注册页面")
public class RegisterActivity extends BaseFinanceFragmentActivity implements RegisterStep1Fragment.StepCallback {
    /**
     * Read from the intent in onCreate, defaulting to false.
     */
    private boolean finishedToMain;

    /**
     * Reuses the caller's intent so extras such as finishedToMain reach onCreate; setClass
     * replaces any target it had.
     */
    public static void startRegister(Activity activity, Intent intent) {
        intent.setClass(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected RegisterStep1Fragment createFirstFragment(Bundle savedInstanceState) {
        return RegisterStep1Fragment.newInstance();
    }


    /**
     * Only detaches the listener; the timer itself is cancelled in startCountDown or onDestroy.
     */
    public void cancelCountDown() {
        if (smsTimer == null) {
            return;
        }
        smsTimer.clearListener();
    }

    private ListenerCountDownTimer smsTimer;

    public void startCountDown(ListenerCountDownTimer.TickListener tickListener) {
        // Any running timer is cancelled first so that only one timer ever drives a tick listener.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
        smsTimer = new ListenerCountDownTimer(60000, 1000, tickListener);
        smsTimer.start();
    }

    @Override
    public void onRegisterFinished() {
        if (finishedToMain) {
            MainAppRouterUtil.launchMainActivity(this);
        } else {
            // If a LoginActivity is already in the task, these flags bring it back and remove the
            // activities above it instead of stacking a new copy.
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(loginIntent);
        }
        // Posted after navigation in both branches.
        SensorsDataPoster.newBuilderWithPageId(1002).setElementId("0018").clickEvent().post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        self.finish();
    }

    @Override
    public void onBackPressed() {
        if (finishedToMain) {
            MainAppRouterUtil.launchMainActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        Intent intent = getIntent();
        // The toolbar's navigation button goes through onBackPressed, so it follows the same
        // finishedToMain rule.
        setNavigationClickListener((v) -> onNavBackClick(v));
        finishedToMain = intent.getBooleanExtra("finishedToMain", false);
    }

    @Override
    protected void onDestroy() {
        ImmersionBar.destroy(this, null);
        super.onDestroy();
        // Cancels the timer so it does not keep ticking after the page is gone.
        if (this.smsTimer != null) {
            smsTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }
}
