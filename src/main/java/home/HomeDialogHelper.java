/*
 * Turns one incoming object into a home-screen popup or action, choosing by the object's runtime
 * type and, for a HomeDialogBean, by its alertType. Built dialogs are not shown here but handed to
 * the DialogManager singleton, into its online queue, offline queue or top-level list. Each
 * dialog's buttons call back into DialogManager to advance that same queue. Gold-activation and
 * register-reward data arrive in the bean's untyped properties object, which is serialized with
 * Gson and then read again as JSON or as a typed list.
 */
package home;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.FingerprintUtils;
import app.common.ServiceLocator;
import app.session.UserHelper;

import com.finance.oneaset.BigDecimalUtils;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.dialog.DialogManager;
import com.finance.oneaset.entity.HomeDialogBean;
import com.finance.oneaset.home.DialogRegisterGiftAdapter;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.entity.GiftRegisterBean;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.view.CustomDialog;

import fingerprint.support.FingerprintSupport;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import gold.GoldTradeHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and does all its work inside the constructor, so create() is called for its side
 * effects and the returned instance carries no state.
 */
public class HomeDialogHelper {

    /**
     * A Long shows the offline notice, using its value as the failure time. Any String shows the
     * disclaimer without reading its content, and any Boolean, true or false, starts biometric
     * login. A bean whose alertType is neither 10 nor 14, a null obj, or any other type produces
     * nothing.
     */
    private HomeDialogHelper(Activity activity, Object obj) {
        if (obj instanceof HomeDialogBean) {
            HomeDialogBean homeDialogBean = (HomeDialogBean) obj;
            if (isRegisterRewardType(homeDialogBean.alertType)) {
                showRegisterRewardDialog(activity, homeDialogBean);
            } else if (isGoldActivateType(homeDialogBean.alertType)) {
                // The cast needs an AppCompatActivity; a plain Activity here throws
                // ClassCastException.
                showGoldActivateDialog((AppCompatActivity) activity, homeDialogBean);
            }
        } else if (obj instanceof Long) {
            showOfflineDialog(activity, (Long) obj);
        } else if (obj instanceof String) {
            showDisclaimerDialog(activity);
        } else if (obj instanceof Boolean) {
            showBioMetricLogin(activity);
        }
    }

    public static HomeDialogHelper create(Activity activity, Object obj) {
        return new HomeDialogHelper(activity, obj);
    }

    /**
     * Setting the flag first tells onRewardDismiss that the close button was used, so that
     * listener does not send its own status "1" event for the same dialog.
     */
    private static void onRewardCloseClick(AtomicBoolean isClickReward, View view) {
        isClickReward.set(true);
        SensorsDataPoster.newBuilderWithPageId(1010)
                .setEventCode("0042")
                .setStatus("2")//黄金激活弹窗关闭点击
                .build()
                .send();
        DialogManager.getInstance().notifyShowOnlineNextDialog();
    }

    /**
     * Runs as the cancel listener and sends the status "1" event only when the close button has
     * not already set the flag.
     */
    private static void onRewardDismiss(AtomicBoolean isClickReward, DialogInterface d) {
        if (isClickReward.get()) return;
        SensorsDataPoster.newBuilderWithPageId(1010)
                .setEventCode("0042")
                .setStatus("1")
                .build()
                .send();
    }

    private static void onRegisterOkClick(View view) {
        DialogManager.getInstance().notifyShowOnlineNextDialog();
    }

    /**
     * Fixes the view's height at 80% of screen height, truncated to int: for a 2340 px screen,
     * 2340 × 0.8 = 1872 px. It writes into the existing layout params, so the view must already
     * have them or this throws NullPointerException.
     */
    private void adjustDialogHeight(View view) {
        double displayHeight = DisplayUtils.getScreenHeight();
        view.getLayoutParams().height = (int)(displayHeight*0.8);
    }

    private void showGoldActivateDialog(AppCompatActivity activity, HomeDialogBean homeDialogBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_dialog_gold_activate_reward, null);
        CustomDialog customDialog = new CustomDialog(activity,R.style.bg_transparency_dialog, view)
                .setWidthMargin(DensityUtil.dp2px(activity,20))
                .setCancelable(false);
        view = customDialog.getContentView();
        customDialog.setDimAmount(0.8f);
        TextView tv_gold_gr = view.findViewById(R.id.tv_gold_gr);
        TextView tv_gr_price = view.findViewById(R.id.tv_gr_price);
        TextView tv_day = view.findViewById(R.id.tv_validate_day);
        TextView tv_day2 = view.findViewById(R.id.tv_validate_day2);
        Button bt_ok = view.findViewById(R.id.bt_reward);
        ImageView ivReward = view.findViewById(R.id.iv_reward_close);
        // These defaults reach the reward button when properties is null or parsing fails before
        // the values are read.
        double gram = 0;
        long orderId = 0;
        Object objData = homeDialogBean.properties;
        if (objData != null) {
            // Gson turns the untyped properties into a string so org.json can read single keys.
            // Each getX call throws JSONException when its key is missing or not convertible,
            // which skips all the remaining text setup.
            String strData = GsonUtils.toJson(objData);
            try {
                JSONObject rewardObj = new JSONObject(strData);
                gram = rewardObj.getDouble("gram");
                // gram is read first, so if orderId is missing the button still sends the parsed
                // gram, with order id 0.
                orderId = rewardObj.getLong("orderId");
                long price = rewardObj.getLong("price");
                long expire = rewardObj.getLong("expireTime");
                // only checked for presence; the value is not used
                rewardObj.getInt("rewardStatus");
                tv_gold_gr.setText(activity.getString(R.string.home_gold_gr, FormatUtils.formatDecimalUnits(gram)));
                // The total is gram × price: 0.5 g at a price of 1,000,000 gives 500,000, which is
                // then shown in rupiah format.
                Double totalAmount = BigDecimalUtils.multiply(gram,(double) price);
                tv_gr_price.setText(activity.getString(R.string.home_gold_gr_price, FormatUtils.formatGram(gram), FormatUtils.formatRupiahPlain(totalAmount)));
                // expireTime is treated as a duration in milliseconds and turned into days of
                // 86,400,000 ms each, rounded up: 129,600,000 ms is 1.5 days and is shown as 2.
                double diffTime = ((double) expire) / (86400*1000d);
                int days = Double.valueOf(Math.ceil(diffTime)) .intValue();
                // Two or more days use tv_validate_day. One day or less, including zero or a
                // negative duration, uses tv_validate_day2 with the home_valid_day string.
                if (days >= 2) {
                    tv_day.setText(activity.getString(R.string.home_valid_days, days));
                    tv_day.setVisibility(View.VISIBLE);
                    tv_day2.setVisibility(View.GONE);
                } else {
                    tv_day2.setText(activity.getString(R.string.home_valid_day, days));
                    tv_day.setVisibility(View.GONE);
                    tv_day2.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Copied into final locals because the anonymous listener can only capture effectively
        // final variables, and gram and orderId are reassigned above.
        double finalGram = gram;
        long finalOrderId = orderId;
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataPoster.newBuilderWithPageId(1010)
                        .setEventCode("0041")
                        .build()
                        .send();
                GoldTradeHelper.getInstance().receiveActivateReward(activity, finalOrderId, finalGram,false);
                DialogManager.getInstance().notifyShowOnlineNextDialog();
            }
        });
        // The AtomicBoolean is a mutable holder that both lambdas capture and share.
        AtomicBoolean isClickReward = new AtomicBoolean(false);
        ivReward.setOnClickListener(v -> onRewardCloseClick(isClickReward,v));
        customDialog.setOnCancelListener(dialog -> onRewardDismiss(isClickReward,dialog));
        DialogManager.getInstance().addOnlineDialog(customDialog);
    }

    /**
     * Shows fixed disclaimer text at 80% of screen height; its OK button advances the offline
     * queue rather than the online one.
     */
    private void showDisclaimerDialog(@NonNull Activity activity) {
        CustomDialog dialog = new CustomDialog(activity, R.layout.home_dialog_declaim_tips).setWidthMargin(DensityUtil.dp2px(activity,20)).setCancelable(false);
        View view = dialog.getContentView();
        TextView tv_contentTV = view.findViewById(R.id.tv_content);
        tv_contentTV.setText(activity.getString(R.string.home_disclaimer_content));
        adjustDialogHeight(view);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.getInstance().notifyShowOfflineNextDialog();
            }
        });
        DialogManager.getInstance().addOfflineDialog(dialog);
    }

    private void showOfflineDialog(@NonNull Activity activity,long failureTime) {
        if (FingerprintSupport.isSupported()){
            FingerprintUtils.setFingerprintEnabled(false);
        }
        // Online dialogs are dismissed first so none stays on screen with the offline notice;
        // fingerprint login is switched off just before, on supporting devices only.
        DialogManager.getInstance().dismissOnlineDialogs();
        CustomDialog dialog = new CustomDialog(activity, R.layout.base_dialog_common_tips).setWidthMargin(DensityUtil.dp2px(activity,20)).setCancelable(false);
        View view = dialog.getContentView();
        TextView tips = view.findViewById(R.id.tv_tips);
        tips.setText(activity.getString(R.string.alert_offline_title));
        TextView contentTV = view.findViewById(R.id.tv_content);
        String date = FormatUtils.formatDateTime(failureTime);
        contentTV.setText(StringFormatUtils.getFormattedRes(R.string.alert_offline_content, date));
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainAppRouterUtil.launchMainActivity(activity);
                // removeTopLevelShowDialog returns a number. When it is above zero the next
                // top-level dialog is shown; otherwise control passes to the offline queue.
                if (DialogManager.getInstance().removeTopLevelShowDialog() > 0) {
                    DialogManager.getInstance().showTopLevelDialog();
                } else {
                    DialogManager.getInstance().notifyShowOfflineNextDialog();
                }
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainAppRouterUtil.launchMainActivity(activity);
                // Here the return value is ignored and no further dialog is shown. Legacy-auth
                // sessions go to gesture login, all others to the standard login screen.
                DialogManager.getInstance().removeTopLevelShowDialog();
                if (UserHelper.isLegacyAuth()) {
                    ServiceLocator.getService(LoginService.class).launchGestureLogin(activity);
                } else {
                    ServiceLocator.getService(LoginService.class).launchLogin(activity);
                }
            }
        });
        DialogManager.getInstance().addTopLevelDialog(1, dialog);
    }

    /**
     * Builds no dialog; it asks LoginService for a biometric id only when fingerprint is available
     * on this device.
     */
    private void showBioMetricLogin(@NonNull Activity activity) {
        if (FingerprintUtils.isFingerprintAvailable(activity)){
            ServiceLocator.getService(LoginService.class).getBioMetriceId(activity);
        }
    }

    /**
     * Lists gift entries parsed from properties in a vertical RecyclerView. With null properties
     * the list gets no adapter, and the dialog is still queued.
     */
    private void showRegisterRewardDialog(@NonNull Activity activity,HomeDialogBean homeDialogBean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_dialog_app_register_reward,null);
        CustomDialog dialog = new CustomDialog(activity,R.style.bg_transparency_dialog, view).setWidthMargin(DensityUtil.dp2px(activity,26)).setCancelable(false);
        view = dialog.getContentView();
        dialog.setDimAmount(0.6f);
        TextView tv_ok = view.findViewById(R.id.bt_register_ok);
        RecyclerView dialogReclerView = view.findViewById(R.id.rl_register_coupon);
        dialogReclerView.setLayoutManager(new LinearLayoutManager(activity));
        Object objData = homeDialogBean.properties;
        if (objData != null){
            String strData = GsonUtils.toJson(objData);//propertiesStr
            Logger.logVerbose("showVerifyGiftDialog.string>>>>>>"+strData);
            // properties must serialize to a JSON array of GiftRegisterBean objects. The same list
            // is passed to the constructor and then given again through updateGifts.
            List<GiftRegisterBean> data = GsonUtils.fromJsonList(strData, GiftRegisterBean.class);
            DialogRegisterGiftAdapter adapter = new DialogRegisterGiftAdapter(data,activity);
            dialogReclerView.setAdapter(adapter);
            adapter.updateGifts(data);
        }
        // OK only advances the online queue; unlike the gold dialog, no tracking event is sent.
        tv_ok.setOnClickListener( v -> onRegisterOkClick(v));
        DialogManager.getInstance().addOnlineDialog(dialog);
    }

    /**
     * Alert type 14 selects the gold-activation dialog and 10 the register-reward dialog; the
     * constructor ignores other values.
     */
    private boolean isGoldActivateType(int alertType) {
        return 14 == alertType;
    }

    private boolean isRegisterRewardType(int alertType) {
        return 10 == alertType;
    }
}
