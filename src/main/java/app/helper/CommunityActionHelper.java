/*
 * Static helpers for community screens: view animations, lists of action items for
 * MoreActionDialog, a login gate, and two confirmation dialogs built on one shared tips layout.
 * The fade and pulse animators live in static fields, so starting either one cancels the previous
 * run of the same kind, even when it was on a different view. Each action item pairs a localized
 * subtitle for display with a title that callers can match on, and favorite entries carry action
 * id 0 when already favorited and 1 otherwise. Dialog callbacks receive the CustomDialog, and
 * confirming never dismisses it here, so the caller decides when to close it.
 */
package app.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.common.moreaction.MoreActionDialog;
import com.finance.oneaset.community.base.R;
import com.finance.oneaset.community.base.praise.PraiseTaskProcessor;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.view.CustomDialog;

import java.util.ArrayList;

import app.common.ServiceLocator;
import app.session.UserHelper;

public class CommunityActionHelper {

    /**
     * Keyframes shared by scaleX and scaleY: the view grows by 4% and returns, so it always ends
     * at its normal size.
     */
    private static final float[] pulseScales = new float[]{1.0f, 1.04f, 1.0f};
    /**
     * Holds the latest pulse animator across calls so the next call can cancel it before starting
     * a new one.
     */
    private static ObjectAnimator pulseAnimator = null;

    /**
     * Holds the latest fade animator across calls; only one fade runs at a time for the whole app
     * process.
     */
    private static ObjectAnimator fadeAnimator;

    /**
     * Fades the view out over 500 ms while sliding it from 7dp to 4dp above its layout position.
     * When the fade ends or is cancelled, translation goes back to 0 but alpha stays 0, so the
     * view remains invisible until the caller restores its alpha.
     */
    public static void playFadeOutAnimation(View tvCancel) {
        Context context = tvCancel.getContext();
        PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofFloat("translationY", -DensityUtil.dpToPx(context, 7f), -DensityUtil.dpToPx(context, 4f));
        PropertyValuesHolder propertyValuesHolderAlpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        // Cancelling the previous fade runs that animator's own listener, which resets the earlier
        // view before the shared field is replaced.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(tvCancel, propertyValuesHolderAlpha, propertyValuesHolderY);
        fadeAnimator.setDuration(500);
        fadeAnimator.start();
        // The listener is attached after start(), and both callbacks apply the same final state
        // whether the fade finishes or is interrupted.
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                tvCancel.setTranslationY(0f);
                tvCancel.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tvCancel.setTranslationY(0f);
                tvCancel.setAlpha(0f);
            }
        });
    }

    /**
     * Plays the praise Lottie animation filling the container. Only when the task's retry count is
     * 0 are earlier children cleared, so on retries the new animation view is added on top of
     * whatever is already there. task.scheduleTask() runs before each animation is created.
     */
    public static void showPraiseAnimation(FrameLayout container, Context context, PraiseTaskProcessor task) {
        if (task.getRetryCount() == 0) {
            container.removeAllViews();
        }
        task.scheduleTask();
        final LottieAnimationView lottieView = new LottieAnimationView(context);
        container.addView(lottieView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        lottieView.setAnimation("praise.json");
        lottieView.playAnimation();
        // A finished animation removes its view from the container, while a cancelled one is only
        // hidden with GONE.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                lottieView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container.removeView(lottieView);
            }
        });
    }

    /**
     * Builds one item per non-null string, using the same text as both title and subtitle. Nulls
     * are skipped, so the list can be shorter than the array, and an empty array gives an empty
     * list.
     */
    public static ArrayList<MoreActionDialog.ActionItemBean> buildActionItems(Context context, String[] strings) {
        ArrayList<MoreActionDialog.ActionItemBean> itemBeans = new ArrayList<>();
        for (String text : strings) {
            if (text != null) {
                MoreActionDialog.ActionItemBean itemBean = new MoreActionDialog.ActionItemBean();
                itemBean.setSubtitle(text);
                itemBean.setTitle(text);
                itemBeans.add(itemBean);
            }
        }
        return itemBeans;
    }

    // The favorite entry is shown as "cancel favorite" when the item is already a favorite.
    public static ArrayList<MoreActionDialog.ActionItemBean> buildFavoriteItems(Context context, String[] strings, boolean isFavorite) {
        ArrayList<MoreActionDialog.ActionItemBean> itemBeans = new ArrayList<>();
        for (String text : strings) {
            if (text != null) {
                MoreActionDialog.ActionItemBean itemBean = new MoreActionDialog.ActionItemBean();
                // Only the entry whose text equals the localized favorite string gets a toggled
                // subtitle, and its title keeps the original text for matching.
                if (context.getResources().getString(R.string.community_base_favorite).equals(text)) {
                    itemBean.setSubtitle(isFavorite ? context.getString(R.string.community_base_cancel_favorite) : context.getString(R.string.community_base_favorite));
                } else {
                    itemBean.setSubtitle(text);
                }
                itemBean.setTitle(text);
                // Every item, not just the favorite one, gets the same action id. For example,
                // with ["Favorite", "Share"] and isFavorite true, both items get id 0, and only
                // the first shows the cancel-favorite subtitle.
                itemBean.setActionId(isFavorite ? 0 : 1);
                itemBeans.add(itemBean);
            }
        }
        return itemBeans;
    }

    /**
     * Always returns exactly one item. The title is the fixed key "delete" or "report" regardless
     * of locale, while the subtitle is localized.
     */
    public static ArrayList<MoreActionDialog.ActionItemBean> buildDeleteOrReportItems(Context context, boolean isDelete) {
        ArrayList<MoreActionDialog.ActionItemBean> itemBeans = new ArrayList<>();
        if (isDelete) {
            MoreActionDialog.ActionItemBean itemBean = new MoreActionDialog.ActionItemBean();
            itemBean.setSubtitle(context.getString(R.string.community_base_delete));
            itemBean.setTitle("delete");
            itemBeans.add(itemBean);
        } else {
            MoreActionDialog.ActionItemBean itemBean = new MoreActionDialog.ActionItemBean();
            itemBean.setSubtitle(context.getString(R.string.community_base_report));
            itemBean.setTitle("report");
            itemBeans.add(itemBean);
        }
        return itemBeans;
    }

    // A favorite entry first, followed by either delete or report.
    public static ArrayList<MoreActionDialog.ActionItemBean> buildPostActionItems(Context context,
                                                                                 boolean isDelete, boolean isFavorite) {
        // Always returns two items. For example, with isDelete false and isFavorite true the
        // result is [favorite with the cancel-favorite subtitle and id 0, report].
        ArrayList<MoreActionDialog.ActionItemBean> itemBeans = new ArrayList<>();
        MoreActionDialog.ActionItemBean itemBean = new MoreActionDialog.ActionItemBean();
        itemBean.setSubtitle(context.getString(isFavorite ? R.string.community_base_cancel_favorite : R.string.community_base_favorite));
        itemBean.setTitle("favorite");
        itemBean.setActionId(isFavorite ? 0 : 1);
        itemBeans.add(itemBean);
        if (isDelete) {
            MoreActionDialog.ActionItemBean actionItemBean = new MoreActionDialog.ActionItemBean();
            actionItemBean.setSubtitle(context.getString(R.string.community_base_delete));
            actionItemBean.setTitle("delete");
            itemBeans.add(actionItemBean);
        } else {
            MoreActionDialog.ActionItemBean actionItemBean = new MoreActionDialog.ActionItemBean();
            actionItemBean.setSubtitle(context.getString(R.string.community_base_report));
            actionItemBean.setTitle("report");
            itemBeans.add(actionItemBean);
        }
        return itemBeans;
    }

    // Returns true when the user is not logged in and the login screen has been launched.
    public static boolean checkLoginOrRedirect(Context context) {
        // With no valid session, the login screen is opened through the LoginService from
        // ServiceLocator. A true result tells the caller to stop its action.
        if (!UserHelper.hasValidSession()) {
            ServiceLocator.getService(LoginService.class).launchLogin(context);
            return true;
        }
        return false;
    }

    /**
     * Pulses the view's scale 1.0 → 1.04 → 1.0 using the animator's default duration. Because the
     * animator is static, pulsing one view cancels a pulse still running on another.
     */
    public static void startPulseAnimation(final View targetView) {
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", pulseScales);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", pulseScales);
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(targetView, scaleXHolder, scaleYHolder);
        pulseAnimator.cancel();
        pulseAnimator.start();
    }

    /**
     * Receives the dialog itself so the handler can dismiss it or keep it open, for example while
     * a request is pending.
     */
    public interface DialogCallback {

        void onCancel(CustomDialog dialog);

        void onConfirm(CustomDialog dialog);
    }

    /**
     * Shows a non-cancelable delete confirmation on the common tips layout with the content line
     * hidden and a 20dp width margin. Cancel calls onCancel and then dismisses. Confirm only calls
     * onConfirm and leaves the dialog open.
     */
    public static void showDeleteDialog(Activity activity, DialogCallback callback) {

        CustomDialog customDialog = new CustomDialog(activity, R.layout.base_dialog_common_tips)
                .setWidthMargin(DensityUtil.dpToPx(activity, 20))
                .setCancelable(false);
        View views = customDialog.getContentView();
        TextView tvTips = (TextView) views.findViewById(R.id.tv_tips);
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setText(activity.getString(R.string.community_dynamic_details_delete));
        TextView tvContent = (TextView) views.findViewById(R.id.tv_content);
        tvContent.setVisibility(View.GONE);
        TextView tvOk = (TextView) views.findViewById(R.id.tv_ok);
        tvOk.setText(activity.getString(R.string.community_dynamic_details__delete_yes));
        TextView tv_cancle = (TextView) views.findViewById(R.id.tv_cancle);
        tv_cancle.setText(activity.getString(R.string.community_dynamic_details__delete_no));
        tv_cancle.setOnClickListener(v -> {
            callback.onCancel(customDialog);
            customDialog.dismiss();
        });

        views.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm(customDialog);
            }
        });
        customDialog.show();
    }

    /**
     * Uses the same layout as the delete dialog, but cancel just dismisses without calling
     * onCancel. Confirm calls onConfirm only when a callback is given, and dismissal is left to
     * it.
     */
    public static void showUnfollowDialog(Activity activity, DialogCallback callback) {
        CustomDialog customDialog = new CustomDialog(activity, R.layout.base_dialog_common_tips)
                .setWidthMargin(DensityUtil.dpToPx(activity, 20))
                .setCancelable(false);
        View views = customDialog.getContentView();
        TextView tvTips = (TextView) views.findViewById(R.id.tv_tips);
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setText(activity.getString(R.string.community_personal_unfollow_dialog_title));
        TextView tvContent = (TextView) views.findViewById(R.id.tv_content);
        tvContent.setVisibility(View.GONE);
        TextView tvOk = (TextView) views.findViewById(R.id.tv_ok);
        tvOk.setText(activity.getString(R.string.community_personal_confirm));
        TextView tvCancel = (TextView) views.findViewById(R.id.tv_cancle);
        tvCancel.setText(activity.getString(R.string.community_personal_cancel));
        tvCancel.setOnClickListener(v -> customDialog.dismiss());
        views.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm(customDialog);
            }
        });
        customDialog.show();
    }


}
