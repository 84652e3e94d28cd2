/*
 * Shows account-status and identity-verification dialogs from a lazily created singleton.
 * Maintenance and frozen-account dialogs are posted through MainThreadHelper and kept in the
 * shared dialog field. isDialogNotShowingFor stops a second one from stacking on the same
 * activity, and a dialog left open on another activity is dismissed first. Their OK buttons clear
 * the singleton. Verification dialogs instead take the top activity from ActivityStackManager
 * after a 100 ms delay, are skipped when DialogManager reports a top-level dialog, and live only
 * in local variables, as does the plain tips dialog.
 */
package com.finance.oneaset.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.base.R;
import com.finance.oneaset.dialog.DialogManager;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.router.ValidateRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.RoundOutlineProvider;

public class UserStatusDialogHelper {

    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see the reference before the constructor's writes.
     */
    private static volatile UserStatusDialogHelper instance;
    /**
     * Receives the frozen-dialog button events; it belongs to the current instance, so it is lost
     * when instance is cleared.
     */
    public DialogActionListener listener;
    /**
     * The one maintenance or frozen dialog this helper manages; the verification and tips dialogs
     * never touch it.
     */
    private CustomDialog dialog;

    private UserStatusDialogHelper() {
    }

    public static UserStatusDialogHelper getInstance() {
        // The first null check avoids locking once the helper exists; the second, inside the lock,
        // stops two threads that both saw null from building two helpers.
        if (instance == null) {
            synchronized (UserStatusDialogHelper.class) {
                if (instance == null) {
                    instance = new UserStatusDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示系统维护弹框
     */
    public void showMaintenanceDialog(Activity activity) {
        // Zero delay still defers the work to a later message, so the checks below see the dialog
        // and activity as they are when it runs, not when it was requested.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDialogNotShowingFor(activity)) return;
                // Closes a dialog still open on another activity, as long as that activity is not
                // finishing.
                dismissIfShowing(dialog);
                dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.base_dialog_system_maintenance, null))
                        .setWidthMargin(DensityUtil.dp2px(activity, 20))
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true);
                final View contentView = dialog.getContentView();
                View okView = contentView.findViewById(R.id.ok);
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Drops the singleton, so the next getInstance call creates a helper with
                        // no dialog and no listener; any holder of the old reference keeps using
                        // it.
                        instance = null;
                    }
                });
                dialog.show();
            }
        }, 0);
    }

    public void postShowFrozenDialog(Activity activity) {
        // Public entry for the fund-frozen dialog; the private builder runs later through
        // MainThreadHelper.
        MainThreadHelper.postDelayed(() -> showFrozenDialog(activity), 0);
    }

    /**
     * 判断是否可以为该 Activity 显示新的弹框
     */
    private boolean isDialogNotShowingFor(Activity activity) {
        // True when a new dialog may be shown. For example, with the field showing on activity A,
        // a call for A returns false and a call for B returns true; a null or finishing activity
        // always gives false.
        if (activity == null || activity.isFinishing()) return false;
        return dialog == null
                || !dialog.isShowing()
                || dialog.getActivity() == null
                || dialog.getActivity() != activity;
    }

    private void dismissIfShowing(CustomDialog dialog) {
        // The parameter shadows the field. Dialogs whose activity is finishing or unknown are left
        // alone rather than dismissed.
        if (dialog != null && dialog.isShowing() && dialog.getActivity() != null && !dialog.getActivity().isFinishing()) {
            dialog.dismiss();
        }
    }

    private void showFrozenDialog(Activity activity) {
        if (!isDialogNotShowingFor(activity)) {
            return;
        }
        // Unlike the maintenance path, this dismisses without checking the owning activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.base_dialog_fund_user_frozen, null))
                .setWidthMargin(DensityUtil.dp2px(activity, 20))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        View contentView = dialog.getContentView();
        // Returning here leaves the field pointing at the new, never-shown dialog, which
        // isDialogNotShowingFor then treats as not showing.
        if (contentView == null) {
            return;
        }
        // Outline clipping rounds the corners to 9 dp from API 21; older versions get a rounded
        // background drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(contentView.getContext(), 9)));
            contentView.setClipToOutline(true);
        } else {
            contentView.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }
        TextView okTV = dialog.getContentView().findViewById(R.id.okTV);
        TextView contentTV = dialog.getContentView().findViewById(R.id.contentTV);
        String contentFrozen = activity.getString(R.string.base_content_fund_frozen);
        String contentCustomServer = activity.getString(R.string.base_content_customer_service);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(contentFrozen + contentCustomServer);
        // Only the customer-service text is blue: with a 20-character frozen text and a
        // 10-character service text, the span covers [20, 30). EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), contentFrozen.length(), contentFrozen.length() + contentCustomServer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTV.setText(spannableString);
        okTV.setOnClickListener(view -> onFrozenOkClick(view));
        // The whole content text is clickable, not only its blue part.
        contentTV.setOnClickListener(view -> onContactUsClick(activity, view));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void onFrozenOkClick(View view) {
        dialog.dismiss();
        instance = null;
        // The listener still fires after instance is cleared, since it is a field of this object;
        // it always gets an empty string.
        if (listener != null) listener.onFrozenOkClicked("");
    }

    private void onContactUsClick(Activity activity, View view) {
        if (listener != null) {
            listener.onContactUsClicked("");
        }
        dialog.dismiss();
        // Notifies the listener first, dismisses, then opens the contact page at the management
        // base URL plus v2/ContactUs; instance is not cleared on this path.
        FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs");
    }

    /**
     * 认证失败，展示拒绝原因并可重试
     */
    public void showVerifyRejectDelayed(final String reason) {
        // The DialogManager check runs at call time, not when the dialog is built 100 ms later.
        if (DialogManager.getInstance().getTopLevelDialogCount() > 0) {
            return;
        }
        MainThreadHelper.postDelayed(() -> showVerifyRejectDialog(reason), 100);
    }

    private void showVerifyRejectDialog(String reason) {
        // Uses whatever activity is on top when the delayed task runs, which may differ from the
        // caller's.
        final Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(activity, R.layout.base_dialog_common_tips)
                .setWidthMargin(DensityUtil.dp2px(activity, 20))
                .setCancelable(false);
        View contentView = dialog.getContentView();
        TextView tvTips = contentView.findViewById(R.id.tv_tips);
        tvTips.setText(activity.getString(R.string.verify_fail));
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        // reason is inserted into the string resource before HTML parsing, so any markup it
        // contains is rendered.
        tvContent.setText(Html.fromHtml(activity.getString(R.string.verify_reject_reason, reason)));
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        tv_ok.setText(activity.getString(R.string.try_again));
        tv_ok.setOnClickListener(view -> {
            onVerifyRetryClick(dialog, activity, view);
        });
        View tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cancel tap as element 1001 under page 1000.
                trackEvent(1000, "1001");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 认证失败弹框中重试按钮点击
     */
    private void onVerifyRetryClick(CustomDialog dialog, Activity activity, View view) {
        // Order: dismiss, open validation from the captured activity, then report element 1002.
        dialog.dismiss();
        ValidateRouterUtil.jumValidation(activity);
        trackEvent(1000, "1002");
    }

    /**
     * 展示认证成功 Dialog
     */
    public void showVerifySuccessDialog() {
        // Same top-level dialog guard and 100 ms delay as the reject dialog, with the top activity
        // read inside the task.
        if (DialogManager.getInstance().getTopLevelDialogCount() > 0) {
            return;
        }
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                final CustomDialog dialog = new CustomDialog(activity, R.layout.base_dialog_common_tips)
                        .setWidthMargin(DensityUtil.dp2px(activity, 20))
                        .setCancelable(false);
                View contentView = dialog.getContentView();
                TextView tvTips = contentView.findViewById(R.id.tv_tips);
                tvTips.setText(activity.getString(R.string.verify_success));
                TextView tvContent = contentView.findViewById(R.id.tv_content);
                tvContent.setText(activity.getString(R.string.verify_success_tips));
                TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                tv_ok.setText(activity.getString(R.string.fund_now));
                View tv_cancle = contentView.findViewById(R.id.tv_cancle);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackEvent(1000, "1011");
                        dialog.dismiss();
                    }
                });
                // Dismisses, reports element 1012, then opens the P2P product list from the
                // captured activity.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        trackEvent(1000, "1012");
                        P2pRouterUtil.launchP2pProductList(activity);
                    }
                });
                dialog.show();
            }
        }, 100);
    }


    /**
     * Replaces any previous listener; it must be set again after an OK button has cleared the
     * singleton.
     */
    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }


    public void showCommonTipsDialog(@NonNull Activity activity, String btnMsg, String contentTxt) {
        // Shows at once on the caller's thread with no activity-state check and no DialogManager
        // guard, so call it from the main thread with a live activity.
        CustomDialog dialog = new CustomDialog(activity, R.layout.base_common_dialog_tips)
                .setWidthMargin(DensityUtil.dp2px(activity, 20))
                .setCancelable(false);
        View contentView = dialog.getContentView();
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(contentTxt);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        tvOk.setText(btnMsg);
        tvOk.setOnClickListener(view -> {
            dismissOnClick(dialog, view);
        });
        dialog.show();
    }

    /**
     * Static, so the click lambda captures only the dialog passed in.
     */
    private static void dismissOnClick(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 显示用户状态异常弹框（冻结）
     */
    public void showUserFrozenDialog(Activity activity) {
        // Same deferral, guard and corner rounding as showFrozenDialog, but with a phone link and
        // an OK button that clears the singleton; no listener callbacks are made.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDialogNotShowingFor(activity)) return;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.base_dialog_user_frozen, null))
                        .setWidthMargin(DensityUtil.dp2px(activity, 20))
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true);
                View contentView = dialog.getContentView();
                if (contentView == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    contentView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(contentView.getContext(), 9)));
                    contentView.setClipToOutline(true);
                } else {
                    contentView.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
                }
                TextView phoneTV = dialog.getContentView().findViewById(R.id.phoneTV);
                TextView okTV = dialog.getContentView().findViewById(R.id.okTV);
                okTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        instance = null;
                    }
                });
                phoneTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; no call is
                        // placed, so no call permission is needed.
                        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345"));
                        activity.startActivity(intent);
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }, 0);
    }

    /**
     * Builds one analytics event for the page and element ids and posts it.
     */
    private void trackEvent(int pageId, String elementId) {
        SensorsDataPoster.forPage(pageId)
                .element(elementId)
                .build()
                .post();
    }

    public interface DialogActionListener {
        /**
         * This class passes an empty string to both callbacks.
         */
        void onFrozenOkClicked(String msg);

        void onContactUsClicked(String msg);
    }
}
