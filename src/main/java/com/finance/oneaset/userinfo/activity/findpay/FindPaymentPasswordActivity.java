/*
 * Hosts the find-payment-password flow, starting at FindPaymentPasswordStep1Fragment. It owns one
 * 120-second countdown with 1-second ticks that the fragments start and query, so the timer
 * outlives switches between fragments. A back press while FindPaymentPasswordResultFragment is
 * current finishes the activity instead of popping the stack.
 */
package com.finance.oneaset.userinfo.activity.findpay;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;

import app.session.ListenerCountDownTimer;

import app.common.FragmentNavigator;

public class FindPaymentPasswordActivity extends BaseFinanceFragmentActivity {

    private ListenerCountDownTimer countDownTimer;
    /**
     * Set true by startCountDown and changed otherwise only through setCounting.
     */
    private boolean counting;


    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return FindPaymentPasswordStep1Fragment.newInstance();
    }

    public ListenerCountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Only detaches the listener; the timer itself is not cancelled here.
     */
    public void cancelCountDown() {
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.clearListener();
    }

    public void setCounting(boolean counting) {
        this.counting = counting;
    }

    public void startCountDown(ListenerCountDownTimer.TickListener timerListener) {
        counting = true;
        // Any earlier timer is cancelled before it is replaced, so only one counts down at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new ListenerCountDownTimer(120_000L, 1_000L, timerListener);
        countDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        if (FragmentNavigator.getCurrentFragment(getSupportFragmentManager()) instanceof FindPaymentPasswordResultFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initListeners() {
        // The toolbar's navigation button goes through onBackPressed, so the same result-screen
        // rule applies.
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
