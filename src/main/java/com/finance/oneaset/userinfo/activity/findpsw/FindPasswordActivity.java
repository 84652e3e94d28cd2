/*
 * Hosts the forgot-password flow, starting with FindPasswordStep1Fragment. It keeps the
 * verification-code countdown timer and the sendingCode flag, which the fragment reads and writes.
 * The fragment calls startCountDown after a code is sent and cancelTimer when its view is
 * destroyed. A LoginEvent or PlaceholderEntity received through EventBus closes the screen.
 */
package com.finance.oneaset.userinfo.activity.findpsw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.userinfo.R;

import app.events.LoginEvent;
import app.events.PlaceholderEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.ListenerCountDownTimer;

/**
 * Function:忘记密码请求验证码
 */
public class FindPasswordActivity extends BaseFinanceFragmentActivity {

    private ListenerCountDownTimer countDownTimer;
    private boolean                sendingCode;

    @Override
    protected void initListeners() {

    }

    @Override
    protected FindPasswordStep1Fragment createFirstFragment(Bundle savedInstanceState) {
        return FindPasswordStep1Fragment.newInstance();
    }

    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    public boolean getSendingCode() {
        return sendingCode;
    }

    public void cancelTimer() {
        if (countDownTimer == null)
            return;

        countDownTimer.clearListener();
    }

    public void setSendingCode(boolean sendingCode) {
        this.sendingCode = sendingCode;
    }

    /**
     * Any running timer is cancelled before a new one is created, so only one countdown drives the
     * listener. 120000 ms in 1000 ms steps gives about 120 ticks.
     */
    public void startCountDown(ListenerCountDownTimer.TickListener listener) {
        sendingCode = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new ListenerCountDownTimer(120000L, 1000L, listener);
        countDownTimer.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent placeholderEntity) {
        Logger.logStackTrace("login......." + this);
        // Skips finish when the activity is already closing, so a repeated login event has no
        // further effect.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPlainTitle(getString(R.string.user_forget_pwd_title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTimer only clears the timer's listener, so the cancel below is what stops the
        // countdown itself.
        cancelTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlaceholderEntity entity) {
        self.finish();
    }

}
