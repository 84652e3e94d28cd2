/*
 * Shows an incoming push message as a PopupWindow pinned just below the status bar of the top
 * AppCompatActivity. The popup hides after 1.5 seconds, on a swipe up or right, or when that
 * activity pauses. show() runs three steps in order: observeActivity stores a weak reference to
 * the top activity and registers this singleton as its lifecycle observer, showPushPopup builds or
 * reuses the popup and fills it from the bean, and showPopupWindow displays it. The popup and the
 * activity reference are state shared by the one instance; ON_PAUSE dismisses and drops the popup,
 * so the next show inflates a new one.
 */
package com.finance.oneaset.push;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.common.ImageLoader;
import app.session.SwipeGestureListener;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.base.R;
import com.finance.oneaset.entity.PushMessageBean;
import com.finance.oneaset.pushmessage.MessageDispatcher;
import com.finance.oneaset.sensors.SensorsDataPoster;

import push.PushMessageDispatcher;

import java.lang.ref.WeakReference;

public class PushMsgNoticeManager implements LifecycleEventObserver {

    /**
     * Holds this instance so that the Runnable in observeActivity and the removal in
     * onStateChanged add and remove the same observer object.
     */
    private final LifecycleEventObserver observer = this;
    /**
     * Created lazily in showPushPopup and reused while non-null; only dismissAndRelease sets it
     * back to null.
     */
    private PopupWindow popupWindow = null;
    /**
     * Weak so the singleton does not keep an activity alive; the referent can become null at any
     * time, which is why callers go through getActivity and test for null.
     */
    private WeakReference<AppCompatActivity> activityRef;

    /**
     * Private so that InstanceHolder creates the only instance.
     */
    private PushMsgNoticeManager() {}

    /**
     * Makes target dismissable by a swipe: up slides it off the top and right slides it off the
     * right edge, each over 500 ms with accelerating speed, and dismissPopup runs when the
     * animation ends. Does nothing without a live activity, since the SwipeGestureListener is
     * built from it.
     */
    private void attachSwipeDismiss(final View target) {
        if (getActivity() == null) {
            return;
        }

        SwipeGestureListener swipeGestureListener = new SwipeGestureListener(getActivity());
        swipeGestureListener.setListener(new SwipeGestureListener.SwipeListener() {
            @Override
            public boolean onSwipeUp(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Moves upward by twice the view's height, so a view 120 px tall ends at
                // translationY -240, fully above its own top.
                ValueAnimator valueAnimator = ObjectAnimator.ofFloat(target, "translationY", 0F,
                    -2 * target.getHeight());
                valueAnimator.setDuration(500);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Dismissing after the slide rather than before it keeps the view visible
                        // while it moves.
                        dismissPopup();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                valueAnimator.start();
                // Returning true marks the swipe as consumed; down and left return false and leave
                // the touch unhandled.
                return true;
            }

            @Override
            public boolean onSwipeDown(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return false;
            }

            @Override
            public boolean onSwipeLeft(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return false;
            }

            @Override
            public boolean onSwipeRight(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Slides right by exactly the view's width, so a banner 1080 px wide ends at
                // translationX 1080.
                ValueAnimator valueAnimator = ObjectAnimator.ofFloat(target, "translationX", 0F,
                    target.getWidth());
                valueAnimator.setDuration(500);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismissPopup();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                valueAnimator.start();
                return true;
            }
        });

        // setOnTouchListener replaces any earlier listener on the reused content view, so repeated
        // shows do not stack swipe handlers.
        target.setOnTouchListener(swipeGestureListener);
    }

    /**
     * Records the top activity only when it is an AppCompatActivity; otherwise activityRef keeps
     * whatever it held before. Observer registration goes through MainThreadHelper.runOnMainThread
     * because Lifecycle.addObserver must be called on the main thread.
     */
    private void observeActivity() {
        if (ActivityStackManager.getInstance().getTopActivity() instanceof AppCompatActivity) {
            final AppCompatActivity activity =
                (AppCompatActivity) ActivityStackManager.getInstance().getTopActivity();
            activityRef = new WeakReference<>(activity);
            if (activity != null) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getLifecycle().addObserver(observer);
                    }
                });
            }
        }
    }

    /**
     * Called on ON_PAUSE: hides the popup and clears the field so the next show inflates a fresh
     * one from the activity that is current then.
     */
    private void dismissAndRelease() {
        if (popupWindow != null) {
            dismissPopup();
            popupWindow = null;
        }
    }

    /**
     * Does nothing when the activity is gone or finishing; both the 1500 ms timer and the swipe
     * animations can fire after that point.
     */
    private void dismissPopup() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Null before the first observeActivity call that found an AppCompatActivity, and after the
     * activity has been garbage collected.
     */
    private Activity getActivity() {
        if (activityRef != null) {
            Logger.logVerbose("getActivity>>>" + activityRef.get());
            return activityRef.get();
        } else {
            return null;
        }
    }

    public static PushMsgNoticeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Wires the content view: the swipe handling is posted to the main looper, and a click sends
     * an analytics event, then tries the push dispatcher before falling back to opening the
     * message detail.
     */
    private void bindClickListener(final PushMessageBean bean, final View view) {
        Handler handle = new Handler(Looper.getMainLooper());
        handle.post(new Runnable() {
            @Override
            public void run() {
                attachSwipeDismiss(view);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null bean a click does nothing.
                if (bean != null) {
                    SensorsDataPoster.create(1000)
                        .setEventCode("0009").asClick().setTemplateKey(bean.templateKey).send();
                    // the push dispatcher gets the first chance to handle the message
                    if (PushMessageDispatcher.getInstance().dispatchMessage(bean, 1)) {
                        // When the dispatcher handles the message, the popup stays up until the
                        // timer, a swipe or a pause closes it.
                        return;
                    }
                    // Falls back to fetching and opening the message through MessageDispatcher,
                    // then hides the popup.
                    MessageDispatcher.openMessage(getActivity(), bean.id, bean.messageType, bean.isIdCreateLocal);
                    dismissPopup();
                }
            }
        });
    }

    /**
     * Inflates the popup once, full width with wrapped height, accepting outside touches and
     * taking no focus so the activity beneath keeps key input. On every call it then fills the
     * title, the body and the circular logo from bean.
     */
    private void showPushPopup(final PushMessageBean bean) {
        {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow == null && getActivity() != null) {
                        View contentView =
                            LayoutInflater.from(getActivity()).inflate(R.layout.base_push_message_window, null);

                        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setTouchable(true);
                        popupWindow.setFocusable(false);
                        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                        popupWindow.update();
                    }
                    // Still null when no activity was available to inflate from, so there is
                    // nothing to fill.
                    if (popupWindow == null) {
                        return;
                    }

                    View contentView = popupWindow.getContentView();
                    // Clears the offsets a previous swipe animation left on the reused view;
                    // without this a banner that was slid away would reappear off-screen.
                    contentView.setTranslationX(0F);
                    contentView.setTranslationY(0F);
                    ImageView messageIcon = contentView.findViewById(R.id.icon);
                    TextView messageBody = contentView.findViewById(R.id.messageBody);
                    TextView messageTitle = contentView.findViewById(R.id.messageTitle);
                    ImageLoader.loadCircle(getActivity(), messageIcon, bean.logoPath,
                        R.drawable.base_icon_placeholder_default, R.drawable.base_icon_placeholder_default, null);
                    messageTitle.setText(bean.messageTitle);
                    messageBody.setText(bean.messageBody);
                    // Rebinds the listeners on every call so that a click acts on the current
                    // bean, not on the one the popup was first built for.
                    bindClickListener(bean, contentView);
                }
            });
        }
    }

    /**
     * Anchors the popup at the top of the decor view, offset down by the status bar height, and
     * schedules dismissPopup 1500 ms later on the root view. Returns early if popupWindow is still
     * null, so it relies on the runnable from showPushPopup having run first.
     */
    private void showPopupWindow() {
        if (getActivity() != null) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    View rootView = getActivity().getWindow().getDecorView();
                    if (popupWindow == null) {
                        return;
                    }
                    popupWindow.showAtLocation(rootView,
                        Gravity.TOP, 0, DisplayUtils.getStatusBarHeight(getActivity()));
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup();
                        }
                    }, 1500);
                }
            });
        }
    }

    /**
     * ON_PAUSE hides and drops the popup; ON_DESTROY unregisters from the activity currently held
     * in activityRef. Other events are ignored.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            dismissAndRelease();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().getLifecycle().removeObserver(observer);
            }
        }
    }

    /**
     * The order matters: the activity must be recorded before the popup is inflated from it, and
     * the popup must exist before it can be shown.
     */
    public void show(PushMessageBean bean) {
        observeActivity();
        showPushPopup(bean);
        showPopupWindow();
    }

    /**
     * Holder-class idiom: the instance is created when this class is first initialised, which the
     * JVM does once and in a thread-safe way.
     */
    private static class InstanceHolder {

        private static final PushMsgNoticeManager instance = new PushMsgNoticeManager();

        static PushMsgNoticeManager getInstance() {
            return instance;
        }
    }
}
