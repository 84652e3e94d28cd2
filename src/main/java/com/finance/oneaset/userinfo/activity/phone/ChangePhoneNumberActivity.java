/*
 * Runs the phone-number change flow, opening on the step-one fragment and holding state that its
 * fragments share. It owns the SMS resend countdown and a countingDown flag, so a fragment view
 * rebuilt mid-countdown can reattach as tick listener instead of offering a fresh send. The new
 * number sits in a public field for the result screen to read.
 */
package com.finance.oneaset.userinfo.activity.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;

import app.session.ListenerCountDownTimer;

import app.common.FragmentNavigator;

public class ChangePhoneNumberActivity extends BaseFinanceFragmentActivity {
    private ListenerCountDownTimer countDownTimer;
    /**
     * Set true by startCountdown and reset only through setCountingDown, which the step-one
     * fragment calls from onFinish.
     */
    private boolean countingDown;
    /**
     * Read by the result fragment, which displays and stores it.
     */
    public String newPhoneNumber;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ChangePhoneNumberActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return new ChangePhoneNumberStep1Fragment();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void afterInit() {
    }

    public ListenerCountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    @Override
    protected void onVisible() {
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    public void clearCountDownListener() {
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.clearListener();
    }

    public void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
    }

    public void startCountdown(ListenerCountDownTimer.TickListener tickListener) {
        countingDown = true;
        // Any running timer is cancelled and dropped first, so two timers never tick the same
        // listener at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // two-minute countdown, ticking every second
        countDownTimer = new ListenerCountDownTimer(120000, 1000, tickListener);
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Once the result screen is showing, back closes the whole flow instead of using the
        // default back handling, which could return to an earlier step.
        if (FragmentNavigator.getCurrentFragment(getSupportFragmentManager()) instanceof ChangePhoneNumberResultFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it cannot keep calling a listener after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
