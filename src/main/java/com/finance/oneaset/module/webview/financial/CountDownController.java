/*
 * Shows a non-cancelable signing dialog with a live countdown for the property-detail countdown
 * action. onUrlLoaded requests a signature token. When the token arrives and the host is still
 * alive, it builds the dialog, starts a CountDownHelper toward the bundle's signEndTime, and makes
 * the countdown text open a signing page for result under request code 4136. The dialog closes
 * when the timer finishes, when the cancel view is tapped, or when onActivityResult sees 4136, and
 * each dismissal cancels the timer. onDestroy cancels the timer and clears the activity so that
 * late callbacks return early.
 */
package com.finance.oneaset.module.webview.financial;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.CountDownHelper;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.SignatureToken;
import com.finance.oneaset.module.webview.common.H5Controller;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;
import com.luck.picture.lib.R;

import app.common.SignatureUrlBuilder;
import app.net.FinanceApi;
import app.net.support.TimeUtils;

public class CountDownController implements H5Controller {
    private FinancialH5Activity activity;
    private CustomDialog dialog;
    private CountDownHelper timer;


    /**
     * This package-private constructor attaches at once; the public no-argument one, used by the
     * factory, leaves activity null until attach is called.
     */
    CountDownController(FinancialH5Activity activity) {
        attach(activity);
    }

    public CountDownController() {
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        activity = null;
    }

    @Override
    public void attach(FinancialH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4136 matches the request code used by onSignClicked, so returning from the signing page
        // closes the dialog whatever the result code.
        if (requestCode == 4136) {
            if (dialog != null) dialog.dismiss();
        }
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onUrlLoaded(String source, Bundle bundle) {
        // The first argument must equal the action string itself; any other value leaves the
        // controller inert.
        if ("ojk_property_Detail_show_count_down".equals(source)) {
            FinanceApi.fetchSignatureToken(activity, new ApiObserver<SignatureToken>() {
                @Override
                protected void onApiError(String errorCode, String msg) {
                    Logger.logDebug(errorCode + ":" + msg);
                }

                @Override
                protected void onData(SignatureToken data) {
                    // The token arrives asynchronously, so by then the host may be destroyed
                    // (activity is null after onDestroy) or finishing, and building a dialog on it
                    // would fail.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    Logger.logVerbose(" getSignatureToken ");
                    String accessToken = data.accessToken;
                    dialog = new CustomDialog(activity, 2131493125)
                            .setWidthMargin(DensityUtil.dpToPx(activity, 20))
                            .setCancelable(false);
                    View view = dialog.getContentView();

                    TextView confirmButton = view.findViewById(2131298668);
                    confirmButton.setText(activity.getString(2131820795));

                    TextView remainingTime = view.findViewById(2131296751);
                    remainingTime.setText(2131822628);

                    TextView countDownView = view.findViewById(2131298465);

                    // Without a bundle the dialog is built but never shown, because the timer, the
                    // listeners and the show call all sit inside this branch.
                    if (bundle != null) {
                        long signEndTime = bundle.getLong("signEndTime");

                        // diff is the milliseconds left: a signEndTime 90,000 ms after the current
                        // time gives 90,000, and the timer counts down a minute and a half. A past
                        // end time gives a negative diff; the toast is shown, and the timer is
                        // still started with that value.
                        long diff = signEndTime - TimeUtils.getCurrentTimeMillis();
                        if (diff < 0) {
                            ToastUtil.showLongToast("Signature timeout!");
                        }

                        // One helper is reused across token responses and cancelled before it
                        // restarts, so a repeated onUrlLoaded never leaves two countdowns writing
                        // into the same view.
                        if (timer == null) {
                            timer = new CountDownHelper();
                        }

                        timer.cancel();

                        timer.startTimer(diff, new CountDownHelper.CountDownCallback() {
                            @Override
                            public void onTickTimeLeft(String days, String hours, String mins, String seconds) {
                                // Ticks can outlive the host; after onDestroy the activity is null
                                // and the update is skipped.
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }
                                Logger.logVerbose(" onTick " + days + " "
                                        + hours + " "
                                        + mins + " "
                                        + seconds + " ");

                                // Rebuilds the whole label on each tick from a prefix string, then
                                // hours, a colon, minutes, a colon and seconds, all white at size
                                // 16. The days value is only logged.
                                SpanUtils.
                                        with(countDownView).
                                        append(activity.getString(2131822629)).
                                        setFontSize(16, true).
                                        setForegroundColor(ContextCompat.getColor(activity, R.color.white)).
                                        appendSpace(10).setFontSize(16).
                                        append(hours).
                                        setForegroundColor(ContextCompat.getColor(activity, R.color.white)).
                                        appendSpace(10).
                                        setFontSize(16, true).
                                        append(":").
                                        setForegroundColor(ContextCompat.getColor(activity, R.color.white)).
                                        setFontSize(16, true).
                                        append(mins).
                                        setForegroundColor(ContextCompat.getColor(activity, R.color.white)).
                                        appendSpace(10).
                                        setFontSize(16, true).
                                        append(":").
                                        setForegroundColor(ContextCompat.getColor(activity, R.color.white)).
                                        setFontSize(16, true).
                                        append(seconds).
                                        setForegroundColor(ContextCompat.getColor(activity, R.color.white)).
                                        appendSpace(10).
                                        setFontSize(16, true).
                                        create();
                            }

                            @Override
                            public void onFinish() {
                                Logger.logVerbose(" onFinish ");
                                dialog.dismiss();
                            }

                        });

                        // accessToken and bundle are captured, so a tap builds the paying-address
                        // URL from the token and the bundle's orderId.
                        countDownView.setOnClickListener(v -> onSignClicked(accessToken, bundle, v));
                        view.findViewById(2131296675).setOnClickListener(v -> onCancelClicked(v));
                        // Timer finish, the cancel tap and onActivityResult all close the dialog
                        // through dismiss, which reaches this listener, so each of them also stops
                        // the timer.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Logger.logVerbose(" DialogInterface onDismiss ");
                                timer.cancel();
                            }
                        });
                        // Records an exposure event for page 1019, element "0019", just before the
                        // dialog appears. Cancel and sign taps log "0021" and "0020".
                        SensorsDataPoster.newBuilderWithPageId(1019)
                                .exposeEvent()
                                .setElementId("0019")
                                .track();
                        dialog.show();
                    }
                }

                private void onCancelClicked(View v) {
                    SensorsDataPoster.newBuilderWithPageId(1019)
                            .clickEvent()
                            .setElementId("0021")
                            .track();
                    dialog.dismiss();
                }

                private void onSignClicked(String accessToken, Bundle bundle, View v) {
                    SensorsDataPoster.newBuilderWithPageId(1019)
                            .clickEvent()
                            .setElementId("0020")
                            .track();
                    // Opens the page with an empty title; the result comes back through
                    // onActivityResult under 4136.
                    String url = SignatureUrlBuilder.buildPayingAddressUrl(accessToken, bundle.getString("orderId"));
                    H5Launcher.startPageForResult(activity, url, "", 4136);
                }

                @Override
                protected void handleComplete() {
                }

            });
        }
    }
}
