/*
 * Gates user actions behind login and verification state. checkVerifyStatus runs a fixed order of
 * checks: session, frozen, then statuses one, five and three from UserHelper. At the first check
 * that fails it starts login or shows a status dialog and returns false. openFundAccount runs that
 * gate, then branches on the cached fund account and open-account status to show the next dialog
 * or launch the purchase screen, while refreshFundStatus re-fetches those two fields from the
 * server and saves them when they differ. Every dialog is built by showVerifyStatusDialog, which
 * takes its confirm-button background from the static btnStyle, so each entry point assigns that
 * field before a dialog is built.
 */
package com.finance.oneaset.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.R;
import com.finance.oneaset.entity.FundStatus;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.RedeemUtil;
import com.finance.oneaset.router.ValidateRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.view.CustomDialog;

import app.common.ServiceLocator;
import app.events.PhoneChangedEvent;
import app.net.FinanceApi;
import app.session.UserHelper;

public class UserVerifyStatusCheckUtil {

    /**
     * This is shared static state: every entry point overwrites it, and the most recent value
     * decides the button background of any dialog built afterwards.
     */
    private static BtnStyle btnStyle = BtnStyle.COMMON_STYLE;

    public enum BtnStyle {
        COMMON_STYLE, FUND_STYLE
    }

    /**
     * Three stages: first the common verification gate, then fundAccountStatus 2 shows the frozen
     * dialog and 3 stops silently, and any other value falls through to handleFundAccountStatus.
     */
    public static void openFundAccount(Activity activity, final String fundCode) {
        // 第一层条件（基础信息检查）
        if (!checkVerifyStatus(activity, BtnStyle.FUND_STYLE)) {
            return;
        }
        // 第二层条件（基金账户处理）
        if (2 == UserHelper.getUserBean().fundAccountStatus) {
            // 首先定义 UserStatusDialogHelper 实例
            UserStatusDialogHelper instance = UserStatusDialogHelper.getInstance();
            // The listener is set on the shared singleton just after the show request; both of its
            // callbacks only post analytics click events tagged with fundCode.
            instance.postShowFrozenDialog(activity);
            instance.setListener(new UserStatusDialogHelper.DialogActionListener() {
                @Override
                public void onFrozenOkClicked(String title) {
                    SensorsDataPoster.newBuilderWithPageId(1159).clickEvent().elementId("0009").productCode(fundCode).post();
                }

                @Override
                public void onContactUsClicked(String title) {
                    SensorsDataPoster.newBuilderWithPageId(1159).clickEvent().elementId("0007").productCode(fundCode).post();
                }
            });
            return;
        }
        if (3 == UserHelper.getUserBean().fundAccountStatus) {
            return;
        }
        // 根据基金开户状态继续处理
        handleFundAccountStatus(activity, fundCode);
    }

    /**
     * Returns true only when the session is valid, the user is not frozen and none of statuses
     * one, five or three holds; otherwise it triggers the matching login or dialog and returns
     * false. The order matters: a frozen user who is also in status one sees the frozen dialog
     * only.
     */
    public static boolean checkVerifyStatus(Activity activity, BtnStyle style) {
        btnStyle = style;
        if (!UserHelper.hasValidSession()) {
            LoginService loginService = ServiceLocator.getService(LoginService.class);
            // When no LoginService is registered nothing opens, but the call still returns false.
            if (loginService != null) {
                loginService.startLogin(activity);
            }
            return false;
        }
        if (UserHelper.isFrozen()) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
            return false;
        }
        if (UserHelper.isStatusOne()) {
            showVerifyStatusDialog(activity, activity.getString(R.string.verify_now),
                    activity.getString(R.string.base_melmenix_authen_begining),
                    activity.getString(R.string.base_melmenix_authen_begining_tip),
                    View.VISIBLE, R.drawable.base_fund_start,
                    dialog -> validateFromStartDialog(activity, dialog));
            return false;
        }
        if (UserHelper.isStatusFive()) {
            // In the status five dialog the cancel button is hidden and confirm only dismisses.
            showVerifyStatusDialog(activity, activity.getString(R.string.base_confirm),
                    activity.getString(R.string.base_melmenix_authen_processing),
                    activity.getString(R.string.base_melmenix_authen_processing_tip),
                    View.GONE, R.drawable.base_fund_wait,
                    CustomDialog::dismiss);
            return false;
        }
        if (UserHelper.isStatusThree()) {
            // The reject dialog passes an empty message, so only the title line shows text.
            showVerifyStatusDialog(activity, activity.getString(R.string.base_to_revise_now),
                    activity.getString(R.string.base_melmenix_authen_fail),
                    "",
                    View.VISIBLE, R.drawable.base_fund_reject,
                    dialog -> validateFromRejectDialog(activity, dialog));
            return false;
        }
        return true;
    }

    /**
     * Matches checkVerifyStatus except that status five blocks only when needAttestation is true;
     * with false, a user in status five passes and this returns true.
     */
    public static boolean checkVerifyStatusOptional(Activity activity, BtnStyle style, boolean needAttestation) {
        btnStyle = style;
        if (!UserHelper.hasValidSession()) {
            LoginService loginService = ServiceLocator.getService(LoginService.class);
            if (loginService != null) {
                loginService.startLogin(activity);
            }
            return false;
        }
        if (UserHelper.isFrozen()) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
            return false;
        }
        if (UserHelper.isStatusOne()) {
            showVerifyStatusDialog(activity, activity.getString(R.string.verify_now),
                    activity.getString(R.string.base_melmenix_authen_begining),
                    activity.getString(R.string.base_melmenix_authen_begining_tip),
                    View.VISIBLE, R.drawable.base_fund_start, dialog -> validateFromStartOptional(activity, dialog));
            return false;
        }
        if (needAttestation && UserHelper.isStatusFive()) {
            showVerifyStatusDialog(activity, activity.getString(R.string.base_confirm),
                    activity.getString(R.string.base_melmenix_authen_processing),
                    activity.getString(R.string.base_melmenix_authen_processing_tip),
                    View.GONE, R.drawable.base_fund_wait,
                    CustomDialog::dismiss);
            return false;
        }
        if (UserHelper.isStatusThree()) {
            showVerifyStatusDialog(activity, activity.getString(R.string.base_to_revise_now),
                    activity.getString(R.string.base_melmenix_authen_fail),
                    "",
                    View.VISIBLE, R.drawable.base_fund_reject,
                    dialog -> validateFromRejectOptional(activity, dialog));
            return false;
        }
        return true;
    }

    /**
     * The four validate methods below do the same thing: they dismiss the dialog first, then open
     * the validation flow.
     */
    private static void validateFromStartDialog(Activity activity, CustomDialog dialog) {
        dialog.dismiss();
        ValidateRouterUtil.jumValidation(activity);
    }

    private static void validateFromRejectDialog(Activity activity, CustomDialog dialog) {
        dialog.dismiss();
        ValidateRouterUtil.jumValidation(activity);
    }

    private static void validateFromStartOptional(Activity activity, CustomDialog dialog) {
        dialog.dismiss();
        ValidateRouterUtil.jumValidation(activity);
    }

    private static void validateFromRejectOptional(Activity activity, CustomDialog dialog) {
        dialog.dismiss();
        ValidateRouterUtil.jumValidation(activity);
    }

    /**
     * The dialog is dismissed only when a callback exists, and only after the callback has run;
     * with a null callback the confirm button does nothing.
     */
    private static void onConfirmClick(ConfirmCallback callback, CustomDialog dialog, View v) {
        if (callback != null) {
            callback.onConfirm(dialog);
            dialog.dismiss();
        }
    }

    private static void onCancelClick(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private interface ConfirmCallback {
        void onConfirm(CustomDialog dialog);
    }

    /**
     * These confirm actions do not dismiss the dialog themselves; onConfirmClick dismisses it
     * after they return.
     */
    private static void openSupplyFromOpen(Activity activity, CustomDialog dialog) {
        MainAppRouterUtil.launchValidationSupplyActivity(activity);
    }

    private static void openSupplyFromRevise(Activity activity, CustomDialog dialog) {
        MainAppRouterUtil.launchValidationSupplyActivity(activity);
    }

    private static void openRiskAssessment(Activity activity, CustomDialog dialog) {
        ApiHelper instance = ApiHelper.getInstance();
        String managementUrl = instance.getManagementUrl();
        // The path is appended directly to the management base URL, so that base must end with a
        // slash for the two to join correctly.
        FinancialH5RouterUtil.launchFinancialH5Activity(activity, managementUrl + "v2/RiskAssessment/Assessment");
    }

    /**
     * Runs the same gate, then fetches the fund account detail. On success it always calls
     * onComplete, even for null data. On an API error it shows a toast and calls neither callback.
     */
    public static void refreshFundStatus(BaseFinanceActivity activity, StatusCallback callback) {
        if (!checkVerifyStatus(activity, BtnStyle.FUND_STYLE)) {
            return;
        }
        // The response writes into this same cached bean and then saves it, so any other fields in
        // the bean are persisted as they stood when the request began.
        UserBean userBean = UserHelper.getUserBean();
        FinanceApi.fetchFundAccountDetail(activity, UserHelper.getUserBean().uid, new ApiObserver<FundStatus>() {
            @Override
            protected void onApiError(String code, String message) {
                ToastUtil.showShortToast(message);
            }

            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onData(FundStatus backData) {
                FundStatus datum = backData;
                if (datum != null) {
                    // The bean is updated, saved and announced only if at least one of the two
                    // status fields changed.
                    if (userBean.fundAccountStatus != datum.status || userBean.fundOpenAccountStatus != datum.openAccountStatus) {
                        userBean.fundAccountStatus = datum.status;
                        userBean.fundOpenAccountStatus = datum.openAccountStatus;
                        UserHelper.saveUser(userBean);
                        if (callback != null) {
                            callback.onStatusChanged();
                        }
                        // Subscribers get the event after onStatusChanged has run; onComplete
                        // follows below.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PhoneChangedEvent());
                    }
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    public interface StatusCallback {
        void onStatusChanged();

        void onComplete();
    }

    /**
     * Only the session is checked here, so frozen or unverified users still reach the supply
     * screen.
     */
    public static void openValidationSupply(Activity activity) {
        if (!UserHelper.hasValidSession()) {
            LoginService loginService = ServiceLocator.getService(LoginService.class);
            if (loginService != null) {
                loginService.startLogin(activity);
            }
            return;
        }
        MainAppRouterUtil.launchValidationSupplyActivity(activity);
    }

    /**
     * content is the confirm-button label, title is the upper line and message the lower one;
     * visibility applies to the cancel button only.
     */
    private static void showVerifyStatusDialog(Activity activity, String content, String title,
                                               String message, int visibility, @DrawableRes int tipsRes, ConfirmCallback confirmCallback) {
        CustomDialog customDialog = new CustomDialog(activity, R.layout.base_verify_status_dialog_layout)
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false);
        View contentView = customDialog.getContentView();
        ImageView tips =  contentView.findViewById(R.id.iv_tips);
        TextView tvTitle = contentView.findViewById(R.id.tv_title1);
        TextView tvMessage = contentView.findViewById(R.id.tv_title2);
        TextView cancelTV = contentView.findViewById(R.id.cancelTV);
        TextView okTV = contentView.findViewById(R.id.okTV);
        // btnStyle is read once here while the dialog is built; changing it later does not restyle
        // a dialog that is already shown.
        if (btnStyle == BtnStyle.FUND_STYLE) {
            okTV.setBackgroundResource(R.drawable.bg_btn_ff7d0f_radius_6);
        } else {
            okTV.setBackgroundResource(R.drawable.shape_bg_816eff_644dff_radius_6);
        }
        tips.setImageResource(tipsRes);
        cancelTV.setVisibility(visibility);
        tvTitle.setText(title);
        tvMessage.setText(message);
        okTV.setText(content);
        okTV.setOnClickListener(v -> onConfirmClick(confirmCallback, customDialog, v));
        cancelTV.setOnClickListener(v -> onCancelClick(customDialog, v));
        customDialog.show();
    }

    /**
     * Forces the fund style, then branches on the open-account status: 0 offers to open the
     * account, 5 or 10 shows a wait dialog, 30 offers revision, and 20 leads either to risk
     * assessment or to the purchase screen. Any other value shows nothing.
     */
    private static void handleFundAccountStatus(Activity activity, String fundCode) {
        btnStyle = BtnStyle.FUND_STYLE;
        int openAccountStatus = UserHelper.getUserBean().fundOpenAccountStatus;
        int riskAppraisalType = UserHelper.getUserBean().riskAppraisalType;

        if (openAccountStatus == 0) { // 待开通
            showVerifyStatusDialog(activity, activity.getString(R.string.base_to_open_fund_account),
                    activity.getString(R.string.base_fund_open_first),
                    activity.getString(R.string.base_fund_open_first_tips),
                    View.VISIBLE, R.drawable.base_fund_start,
                    dialog -> openSupplyFromOpen(activity, dialog));
        } else if (5 == openAccountStatus || 10 == openAccountStatus) {
            showVerifyStatusDialog(activity, activity.getString(R.string.base_confirm),
                    activity.getString(R.string.base_fund_open_veify_have_evaluation),
                    activity.getString(R.string.base_fund_open_veify_tips),
                    View.GONE, R.drawable.base_fund_wait,
                    CustomDialog::dismiss);
        } else if (30 == openAccountStatus) {// 待修改
            showVerifyStatusDialog(activity, activity.getString(R.string.base_to_revise_now),
                    activity.getString(R.string.base_fund_open_veify_again),
                    "",
                    View.VISIBLE, R.drawable.base_fund_reject,
                    dialog -> openSupplyFromRevise(activity, dialog));
        } else if (20 == openAccountStatus) {
            // With riskAppraisalType -1 the user is sent to assessment; any other value goes
            // straight to purchase for fundCode.
            if (riskAppraisalType == -1) {
                showVerifyStatusDialog(activity, activity.getString(R.string.base_to_aseess_now_simple),
                        activity.getString(R.string.base_fund_success_to_evaluation),
                        activity.getString(R.string.base_fund_success_to_evaluation_tips),
                        View.VISIBLE, R.drawable.base_fund_start,
                        dialog -> openRiskAssessment(activity, dialog));
            } else {
                RedeemUtil.launchRedeemPurchaseActivity(activity, fundCode);
            }
        }
    }

}
