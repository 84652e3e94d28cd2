/*
 * Holds the operational popups from a server response in one queue per position and shows them one
 * at a time as dialogs on the top activity, with a minimum gap between shows. loadPopups fills the
 * queues. showForPosition takes the head of a position's queue and either shows it at once or
 * posts DelayedShowTask to the main handler. showPopup draws a text or image dialog and
 * reportPopupShown takes the popup off its queue. The button and close handlers dismiss the
 * dialog, may redirect, and schedule the next head. currentPosition, isShowing, lastShowTime and
 * pendingPopups are state shared by all of these on the singleton.
 */
package app.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.base.R;
import com.finance.oneaset.dialog.DialogManager;
import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.RoundOutlineProvider;
import app.net.FinanceApi;
import app.session.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationalPopupManager {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile OperationalPopupManager instance;
    /**
     * Keyed by positionType, in the order the server sent the popups; the head of each list is the
     * next popup to show. Stays null until loadPopups first receives data.
     */
    private Map<Integer, List<OperationalPopup.Popup>> popupQueues;
    /**
     * Minimum gap in milliseconds between two shows; loadPopups replaces it only with a positive
     * multiDialogInterval.
     */
    private long intervalMillis = 5000L;
    /**
     * Set to now on every showForPosition attempt, including ones that get delayed; 0 (from
     * loadPopups) makes the next attempt show at once.
     */
    private long lastShowTime = 0L;
    /**
     * Stays -1 until showForPosition runs; showPopup and both dialog builders go ahead only for
     * this position, so changing position stops stale popups.
     */
    private int currentPosition = -1;
    /**
     * Holds at most one entry, because scheduleDelayedPopup clears it before putting;
     * DelayedShowTask looks it up by currentPosition.
     */
    private final Map<Integer, OperationalPopup.Popup> pendingPopups = new HashMap<>(1);
    /**
     * True from showPopup until a button or text-close handler clears it; while true,
     * showForPosition for the same position does nothing.
     */
    private boolean isShowing = false;
    /**
     * One shared Runnable, so that removeCallbacks can cancel any earlier post before a new one.
     */
    private DelayedShowTask showTask = new DelayedShowTask();

    /**
     * Obtained only through getInstance.
     */
    private OperationalPopupManager() {
    }

    // Scales the popup to the configured image size, capped at 80% of the screen height and the screen width
    private void resizePopupImage(final OperationalPopup.Popup popup, Activity activity, ImageView iv_bg, ConstraintLayout cl_view) {
        // Configured sizes are scaled by a third of the screen density; e.g. at density 2 a
        // 600x900 image becomes 400x600.
        float density = DisplayUtils.getDensity() / 3;
        int width = (int) (popup.imageWidth * density);
        int height = (int) (popup.imageHeight * density);
        // A zero or negative size leaves the layout's own dimensions untouched.
        if (height > 0 && width > 0) {
            // Worked case: screen height 1000 gives a cap of 800, so a height of 900 becomes 800
            // and the width becomes 600/900*800 = 533, keeping the ratio. The float cast avoids
            // integer division.
            if (height > DisplayUtils.getScreenHeight() * 0.8) {
                height = (int) (DisplayUtils.getScreenHeight() * 0.8);
                width = (int) ((float) popup.imageWidth / popup.imageHeight * height);
            }
            // The width cap comes after the height cap and does not rescale the height.
            width = width > DisplayUtils.getScreenWidth() ? DisplayUtils.getScreenWidth() : width;
            ViewGroup.LayoutParams layoutParams = cl_view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            cl_view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Schedules the current head a full interval from now; because reportPopupShown already
     * removed the shown popup, the head is the next one. Does nothing if there is no queue or it
     * is empty.
     */
    private void scheduleFirstPopup(int position) {
        if (popupQueues != null && popupQueues.get(position) != null && popupQueues.get(position).size() > 0) {
            scheduleDelayedPopup(position, popupQueues.get(position).get(0), intervalMillis);
        }
    }

    /**
     * Replaces any pending popup, then cancels the earlier post before posting again, so only one
     * delayed show is ever waiting.
     */
    private void scheduleDelayedPopup(int position, OperationalPopup.Popup popup, long delay) {
        if (pendingPopups.size() != 0) {
            pendingPopups.clear();
        }
        pendingPopups.put(position, popup);
        MainThreadHelper.getMainHandler().removeCallbacks(showTask);
        Logger.logVerbose("showDelayPopup>>>" + delay);
        MainThreadHelper.getMainHandler().postDelayed(showTask, delay);
    }

    /**
     * Builds the image-style popup on the top activity with a transparent style. It is not
     * cancelable, so only the close icon, a button or a redirect dismisses it.
     */
    private void showImageDialog(int position, final OperationalPopup.Popup popup) {
        if (popup == null) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        final CustomDialog customDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, inflater.inflate(R.layout.base_operational_popup_img, null))
                .setWidthMargin(DensityUtil.dip2px(activity, 20))
                .setCancelable(false);
        View contentView = customDialog.getContentView();
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_bg = contentView.findViewById(R.id.iv_popup_bg);
        ConstraintLayout cl_view = contentView.findViewById(R.id.cl_view);
        // Rounded corners come from a 9dp clip outline on API 21 and above, and from a rounded
        // background drawable below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cl_view.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dip2px(contentView.getContext(), 9)));
            cl_view.setClipToOutline(true);
        } else {
            cl_view.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }

        if (popup.closeButton) {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(view -> onImageCloseClick(customDialog, position, popup, view));
        } else {
            iv_close.setVisibility(View.GONE);
        }
        // The dismiss event is posted on every dismissal, whichever handler caused it.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SensorsDataPoster.create(1000).setEventCode("0040").asDismiss()
                        .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                        .setPositionType(popup.positionType + "")
                        .setTemplateId(popup.templateId + "").post();
            }
        });
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancle);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        // An empty button label hides that button.
        if (TextUtils.isEmpty(popup.button1)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(popup.button1);
            tv_cancel.setOnClickListener(view -> onFirstButtonClick(position, popup, customDialog, activity, view));
        }

        if (TextUtils.isEmpty(popup.button2)) {
            tv_ok.setVisibility(View.GONE);
        } else {
            tv_ok.setText(popup.button2);
            tv_ok.setOnClickListener(view -> onSecondButtonClick(position, popup, customDialog, activity, view));
        }
        // With only the first button visible, it is restyled as the main button: gradient
        // background, 20dp right margin and white text.
        if (tv_cancel.getVisibility() == View.VISIBLE && tv_ok.getVisibility() == View.GONE) {
            tv_cancel.setBackgroundResource(R.drawable.shape_bg_816eff_644dff_radius_6);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tv_cancel.getLayoutParams();
            marginLayoutParams.rightMargin = DensityUtil.dip2px(activity, 20);
            tv_cancel.setTextColor(activity.getResources().getColor(R.color.common_color_ffffff));
        }
        resizePopupImage(popup, activity, iv_bg, cl_view);
        // popup.content is loaded as the image, with 8 for rounded corners and a default drawable
        // as placeholder and on error.
        ImageLoader.loadRoundedCorners(activity, iv_bg, new CacheKeyRequest(popup.content), 8,
                R.drawable.base_ic_popup_img, R.drawable.base_ic_popup_img, null);
        // clickArea 3 makes the whole image redirect; values 1 and 2 belong to the buttons in
        // onButtonClick.
        if (popup.clickArea == 3) {
            iv_bg.setOnClickListener(view -> onImageAreaClick(popup, customDialog, activity, view));
        }
        // The dialog is shown and its exposure event posted only if the position is still current;
        // otherwise it is built but never shown.
        if (position == currentPosition) {
            customDialog.show();
            SensorsDataPoster.create(1000).setEventCode("0040").asExposure()
                    .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                    .setPositionType(popup.positionType + "")
                    .setTemplateId(popup.templateId + "").post();
        }
    }

    /**
     * Builds the text-style popup: the title row is hidden when the title is empty, and the
     * content is plain text.
     */
    private void showTextDialog(int position, final OperationalPopup.Popup popup) {
        if (popup == null) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        final CustomDialog customDialog = new CustomDialog(activity, R.layout.base_operational_popup_text)
                .setWidthMargin(DensityUtil.dip2px(activity, 20))
                .setCancelable(false);
        View contentView = customDialog.getContentView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dip2px(contentView.getContext(), 9)));
            contentView.setClipToOutline(true);
        } else {
            contentView.setBackgroundResource(R.drawable.shape_bg_fff_radius_10);
        }
        ImageView icon_close = contentView.findViewById(R.id.iv_close);
        if (popup.closeButton) {
            icon_close.setVisibility(View.VISIBLE);
            // Unlike the image close, this path posts no close event.
            icon_close.setOnClickListener(view -> onTextCloseClick(customDialog, position, view));
        } else {
            icon_close.setVisibility(View.GONE);
        }
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SensorsDataPoster.create(1000).setEventCode("0040").asDismiss()
                        .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                        .setPositionType(popup.positionType + "")
                        .setTemplateId(popup.templateId + "").post();
            }
        });
        TextView tv_tips = contentView.findViewById(R.id.tv_tips);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(popup.content);
        if (TextUtils.isEmpty(popup.title)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(popup.title);
        }
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancle);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        if (TextUtils.isEmpty(popup.button1)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(popup.button1);
            // The first text button also posts the close event after the click event.
            tv_cancel.setOnClickListener(view -> onTextButton1Click(position, popup, customDialog, activity, view));
        }

        if (TextUtils.isEmpty(popup.button2)) {
            tv_ok.setVisibility(View.GONE);
        } else {
            tv_ok.setText(popup.button2);
            tv_ok.setOnClickListener(view -> onTextButton2Click(position, popup, customDialog, activity, view));
        }
        if (tv_cancel.getVisibility() == View.VISIBLE && tv_ok.getVisibility() == View.GONE) {
            tv_cancel.setBackgroundResource(R.drawable.shape_bg_816eff_644dff_radius_6);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tv_cancel.getLayoutParams();
            marginLayoutParams.rightMargin = DensityUtil.dip2px(activity, 20);
            tv_cancel.setTextColor(activity.getResources().getColor(R.color.common_color_ffffff));
        }
        if (position == currentPosition) {
            customDialog.show();
            SensorsDataPoster.create(1000).setEventCode("0040").asExposure()
                    .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                    .setPositionType(popup.positionType + "")
                    .setTemplateId(popup.templateId + "").post();
        }
    }

    /**
     * Shows a popup only if its position is still current and the popup is still in that queue, so
     * a stale or already shown pending popup is dropped. Type 1 gives a text dialog; any other
     * type gives an image dialog.
     */
    private void showPopup(int position, OperationalPopup.Popup popup) {
        Logger.logVerbose("showpopup>>>" + position + ">>>" + currentPosition + ">>>" + popup.templateId + ">>" + popup.positionType);
        if (position != currentPosition) {
            return;
        }
        if (popupQueues.get(position) != null && popupQueues.get(position).size() > 0 && popupQueues.get(position).contains(popup)) {
            isShowing = true;
            if (popup.type == 1) {
                showTextDialog(position, popup);
            } else {
                showImageDialog(position, popup);
            }
            // The popup leaves the queue as soon as it is shown, not when it is closed.
            reportPopupShown(position, popup);
        }
    }

    /**
     * button is 1 or 2. If clickArea equals button, that button redirects before dismissing;
     * otherwise it only dismisses. E.g. with clickArea 2, the second button redirects and the
     * first only closes. Both cases clear isShowing, schedule the position's next popup and post
     * click event 0041 with the button's label.
     */
    private void onButtonClick(int position, OperationalPopup.Popup popup, CustomDialog customDialog, Activity topActivity, int button) {
        if (popup.clickArea == button) {
            handleRedirect(popup, customDialog, topActivity);
        } else {
            customDialog.dismiss();
        }
        String buttonText = "";
        if (button == 1) {
            buttonText = popup.button1;
        } else if (button == 2) {
            buttonText = popup.button2;
        }
        isShowing = false;
        scheduleFirstPopup(position);
        SensorsDataPoster.create(1000).setEventCode("0041")
                .asClick().setButtonText(buttonText)
                .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                .setPositionType(popup.positionType + "")
                .setTemplateId(popup.templateId + "").post();
    }

    /**
     * Posts close event 0043. The image close icon and the first text button use it.
     */
    private void reportPopupClose(OperationalPopup.Popup popup) {
        SensorsDataPoster.create(1000).setEventCode("0043")
                .asClick()
                .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                .setPositionType(popup.positionType + "")
                .setTemplateId(popup.templateId + "").post();
    }

    // Shows the pending popup for the current position once the delay has passed
    static class DelayedShowTask implements Runnable {
        /**
         * Acts through the singleton and shows only the popup pending for the position current at
         * run time; a popup queued for another position is ignored.
         */
        @Override
        public void run() {
            OperationalPopupManager popupManager = OperationalPopupManager.getInstance();
            if (popupManager.pendingPopups.get(popupManager.currentPosition) != null) {
                popupManager.showPopup(popupManager.currentPosition, popupManager.pendingPopups.get(popupManager.currentPosition));
            }
        }
    }

    /**
     * Lazy creation with double-checked locking on the class.
     */
    public static OperationalPopupManager getInstance() {
        if (instance == null) {
            synchronized (OperationalPopupManager.class) {
                if (instance == null) {
                    instance = new OperationalPopupManager();
                }
            }
        }
        return instance;
    }

    /**
     * redirectPage must be a numeric page id; a non-numeric value returns silently. Id 11 opens
     * the P2P product list. Id 41 opens the membership H5 page, adding grade (default "1") and
     * currentWealth to the management URL, but only when a user is present. Any other id does
     * nothing.
     */
    private void dispatchRedirect(Activity activity, String redirectPage) {
        int pageId;
        try {
            pageId = Integer.parseInt(redirectPage);
        } catch (Exception e) {
            return;
        }
        if (pageId == 11) {
            P2pRouterUtil.launchP2pProductList(activity);
        } else if (pageId == 41) {
            if (UserHelper.getUserBean() != null) {
                String level = "1";
                if (UserHelper.getUserBean().membershipLevel != null) {
                    level = UserHelper.getUserBean().membershipLevel;
                }
                String managementUrl = ApiHelper.getInstance().getManagementUrl();
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, managementUrl + "v2/Member/MemberOrder?" +
                        "currentGrade=" + level + "&treasureValue=" + UserHelper.getUserBean().currentWealth);
            }
        }
    }

    /**
     * Image close: dismisses, schedules the next popup and posts the close event.
     */
    private void onImageCloseClick(CustomDialog customDialog, int position, OperationalPopup.Popup popup, View view) {
        customDialog.dismiss();
        scheduleFirstPopup(position);
        reportPopupClose(popup);
    }

    private void onFirstButtonClick(int position, OperationalPopup.Popup popup, CustomDialog customDialog, Activity topActivity, View view) {
        onButtonClick(position, popup, customDialog, topActivity, 1);
    }

    /** The first button's click, for a listener object that holds its popup (PopupClickListener). */
    static void invokeFirstButtonClick(OperationalPopupManager owner, int position, OperationalPopup.Popup popup,
                                       CustomDialog customDialog, Activity topActivity, View view) {
        owner.onFirstButtonClick(position, popup, customDialog, topActivity, view);
    }

    private void onSecondButtonClick(int position, OperationalPopup.Popup popup, CustomDialog customDialog, Activity topActivity, View view) {
        onButtonClick(position, popup, customDialog, topActivity, 2);
    }

    /**
     * The image tap redirects and dismisses through handleRedirect, then posts click event 0042.
     */
    private void onImageAreaClick(OperationalPopup.Popup popup, CustomDialog customDialog, Activity activity, View view) {
        handleRedirect(popup, customDialog, activity);
        SensorsDataPoster.create(1000).setEventCode("0042")
                .asClick()
                .setCloseButtonFlag(popup.closeButton ? "1" : "2")
                .setPositionType(popup.positionType + "")
                .setTemplateId(popup.templateId + "").post();
    }

    /**
     * Text close: dismisses, clears isShowing and schedules the next popup.
     */
    private void onTextCloseClick(CustomDialog customDialog, int position, View view) {
        customDialog.dismiss();
        isShowing = false;
        scheduleFirstPopup(position);
    }

    private void onTextButton1Click(int position, OperationalPopup.Popup popup, CustomDialog customDialog, Activity topActivity, View view) {
        onButtonClick(position, popup, customDialog, topActivity, 1);
        reportPopupClose(popup);
    }

    private void onTextButton2Click(int position, OperationalPopup.Popup popup, CustomDialog customDialog, Activity topActivity, View view) {
        onButtonClick(position, popup, customDialog, topActivity, 2);
    }

    /**
     * redirectMethod 2 opens redirectPage as an H5 URL, and 3 treats it as an in-app page id.
     * Other values only dismiss. The dialog is dismissed after any launch.
     */
    private void handleRedirect(OperationalPopup.Popup popup, CustomDialog customDialog, Activity activity) {
        if (popup.redirectMethod == 2) {
            FinancialH5RouterUtil.launchFinancialH5Activity(activity, popup.redirectPage);
        } else if (popup.redirectMethod == 3) {
            dispatchRedirect(activity, popup.redirectPage);
        }
        customDialog.dismiss();
    }

    /**
     * Takes the shown popup off its queue so the head moves on, clears pendingPopups, and reports
     * templateId and conditionId to the server. The top activity is cast to AppCompatActivity, and
     * the response callbacks ignore the result.
     */
    private void reportPopupShown(int position, OperationalPopup.Popup popup) {
        if (popupQueues.get(position) != null && popupQueues.get(position).size() > 0 && popupQueues.get(position).contains(popup)) {
            Logger.logVerbose("report2Server>>>" + popupQueues.get(position).size());
            popupQueues.get(position).remove(popup);
            pendingPopups.clear();
            if (popup != null) {
                FinanceApi.reportPopupDialog((AppCompatActivity) ActivityStackManager.getInstance().getTopActivity(),
                        popup.templateId, popup.conditionId, new ApiObserver() {
                            @Override
                            protected void onApiError(String errorCode, String msg) {
                            }

                            @Override
                            protected void handleComplete() {
                            }

                            @Override
                            protected void onData(Object result) {
                            }
                        });
            }
        }
    }

    /**
     * Empties the queues and pendingPopups and cancels any post; currentPosition, isShowing and
     * lastShowTime keep their values.
     */
    public void clearAll() {
        if (popupQueues != null) {
            popupQueues.clear();
        }
        pendingPopups.clear();
        MainThreadHelper.getMainHandler().removeCallbacks(showTask);
    }

    /**
     * Entry point when a position becomes visible. Switching position clears isShowing, and
     * nothing is shown while DialogManager counts any open dialog. Worked case: with a 5000ms
     * interval and the last attempt 2000ms ago, the popup is posted for 3000ms from now. Because
     * lastShowTime is reset on every call, a further call one second later posts it for 4000ms.
     */
    public void showForPosition(int position) {
        if (currentPosition != position) {
            isShowing = false;
        }
        if (isShowing) {
            return;
        }
        currentPosition = position;
        if (popupQueues == null || popupQueues.get(position) == null || popupQueues.get(position).size() == 0) {
            return;
        }
        if (DialogManager.getInstance().getTotalDialogCount() > 0) {
            return;
        }

        OperationalPopup.Popup popup = popupQueues.get(position).get(0);
        if (popup != null) {
            long timeInterval = System.currentTimeMillis() - lastShowTime;
            lastShowTime = System.currentTimeMillis();
            if (timeInterval >= intervalMillis) {
                pendingPopups.clear();
                showPopup(position, popup);
            } else {
                scheduleDelayedPopup(position, popup, intervalMillis - timeInterval);
            }
        }
    }

    /**
     * A null response is ignored. Queues are rebuilt in the same map, and lastShowTime is reset so
     * the next showForPosition shows at once. The interval carries over unless multiDialogInterval
     * is positive. Popups keep their list order inside each positionType.
     */
    public void loadPopups(OperationalPopup popup) {
        if (popup == null) {
            return;
        }
        if (popupQueues == null) {
            popupQueues = new HashMap<>();
        } else {
            clearQueues();
        }
        lastShowTime = 0l;
        if (popup.multiDialogInterval > 0L) {
            intervalMillis = popup.multiDialogInterval;
        }
        Logger.logVerbose("mInterval>>>>" + intervalMillis);
        for (OperationalPopup.Popup dialogItem : popup.dialogList) {
            if (popupQueues.get(dialogItem.positionType) == null) {
                List<OperationalPopup.Popup> list = new ArrayList<>();
                list.add(dialogItem);
                popupQueues.put(dialogItem.positionType, list);
            } else {
                popupQueues.get(dialogItem.positionType).add(dialogItem);
            }
        }
    }

    /**
     * Drops the pending popup for this position and cancels the post whatever position it was for.
     */
    public void removePending(int position) {
        pendingPopups.remove(position);
        MainThreadHelper.getMainHandler().removeCallbacks(showTask);
    }

    /**
     * popupQueues must already exist, which loadPopups ensures before calling this; it is null
     * before the first load.
     */
    public void clearQueues() {
        popupQueues.clear();
    }
}
