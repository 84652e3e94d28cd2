/*
 * Runs a countdown and reports the remaining time each second as zero-padded day, hour, minute and
 * second strings, then signals the end. Starting a new countdown cancels the one already running.
 */
package com.finance.oneaset;

import android.os.CountDownTimer;

public class CountDownHelper {
    private CountDownCallback callback;
    private CountDownTimer timer;

    public interface CountDownCallback {
        void onTickTimeLeft(String day, String hour, String minute, String second);

        void onFinish();
    }

    public void cancel() {
        if (timer == null) {
            return;
        }
        if (null != callback) {
            callback = null;
        }
        timer.cancel();
    }

    public void startTimer(long endtime, CountDownCallback callback) {

        if (timer != null) {
            timer.cancel();
        }
        // endtime is the duration in milliseconds handed to CountDownTimer, ticking every 1000 ms;
        // both handlers use the callback argument passed to this method.
        timer = new CountDownTimer(endtime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long ss = 1000;
                long mi = ss * 60;
                long hh = mi * 60;
                long dd = hh * 24;


                // Splits the remaining time unit by unit: 90061000 ms gives 1 day, 1 hour, 1
                // minute and 1 second, each shown as "01".
                long day = millisUntilFinished / dd;
                long hour = (millisUntilFinished - day * dd) / hh;
                long minute = (millisUntilFinished - day * dd - hour * hh) / mi;
                long second = (millisUntilFinished - day * dd - hour * hh - minute * mi) / ss;

                String sDay = day + "";
                String sHour = hour + "";
                String sMinute = minute + "";
                String sSecond = second + "";

                // Pads only values below 10, so 100 or more days prints three digits.
                if (day < 10) {
                    sDay = "0" + day;
                }
                if (hour < 10) {
                    sHour = "0" + hour;
                }
                if (minute < 10) {
                    sMinute = "0" + minute;
                }
                if (second < 10) {
                    sSecond = "0" + second;
                }
                if (null != callback) {
                    callback.onTickTimeLeft(sDay, sHour, sMinute, sSecond);
                }

            }

            @Override
            public void onFinish() {
                // There is no null check here, so startTimer needs a non-null callback for the end
                // of the countdown.
                callback.onFinish();
            }
        }.start();
    }
}
