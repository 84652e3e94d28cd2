/*
 * Shows short notice dialogs and a blocking progress dialog over an AppCompatActivity, all from
 * one process-wide instance. Each public show call first runs attachActivity, which holds the
 * target activity only through a weak reference and registers this instance as an observer of that
 * activity's lifecycle. Notice dialogs are local objects that close themselves on a Handler timer.
 * The progress dialog lives in the shared dialog field until dismiss, or a pause of the observed
 * activity, closes it. Dialog building is handed to MainThreadHelper.runOnMainThread, and the
 * activity is read again from the weak reference when that work runs.
 */
package com.finance.oneaset.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.utils.R;

import java.lang.ref.WeakReference;

public class NoticeWindowManager implements LifecycleEventObserver {

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // A pause of any observed activity closes and forgets the progress dialog, so the next
        // showProgress builds a new one instead of returning early on a stale field.
        if (event == Lifecycle.Event.ON_PAUSE) {
            clearDialog();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer is removed from the lifecycle that reported the destroy.
            source.getLifecycle().removeObserver(this);
        }
    }

    /**
     * The instance is created when SingletonHolder is first used, through getInstance, and class
     * initialisation guarantees it is created once.
     */
    private static class SingletonHolder {

        private static final NoticeWindowManager instance = new NoticeWindowManager();

        static NoticeWindowManager getInstance() {
            return instance;
        }
    }

    /**
     * Weak, so a finished activity can still be collected; getActivity may therefore return null
     * later even after an earlier check passed.
     */
    private WeakReference<AppCompatActivity> activityRef;
    /**
     * Only showProgress assigns this field, so dismiss and clearDialog act on the progress dialog
     * and never on the timed notice dialogs.
     */
    private Dialog dialog = null;

    private NoticeWindowManager() {

    }

    private void attachActivity(Context context) {
        AppCompatActivity activity = null;
        // A non-activity context falls back to the top of the activity stack; if that is not an
        // AppCompatActivity either, the reference holds null and nothing is observed.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            if (ActivityStackManager.getInstance().getTopActivity() instanceof AppCompatActivity) {
                activity = (AppCompatActivity) ActivityStackManager.getInstance().getTopActivity();
            }
        }
        // The reference is replaced on every call, so the most recent caller decides which
        // activity later dialogs attach to.
        activityRef = new WeakReference<>(activity);
        if (activity != null) {
            activity.getLifecycle().addObserver(this);
        }

    }

    private void clearDialog() {
        if (dialog != null) {
            dismiss();
            dialog = null;
        }
    }

    public static NoticeWindowManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private Activity getActivity() {
        if (activityRef != null) {
            Logger.logVerbose("getActivity>>>" + activityRef.get());
            return activityRef.get();
        }
        return null;
    }

    /**
     * duration is the delay in milliseconds before the notice closes itself. The attach happens
     * before the empty-message check, so even an empty or null message changes the observed
     * activity.
     */
    public void showTimedNotice(Context context, String message, Runnable onDismiss, int drawId, long duration) {
        getInstance().attachActivity(context);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        MainThreadHelper.runOnMainThread(() -> {
            showNoticeDialog(message, drawId, onDismiss, duration);
        });
    }

    /**
     * A dialog that is already hidden is skipped, and exceptions from dismiss are printed rather
     * than thrown.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void runOnDismiss(Runnable onDismiss, DialogInterface dialogInterface) {
        if (onDismiss != null) {
            onDismiss.run();
        }
    }

    /**
     * Runs from the delayed Handler callback; if the dialog was already closed, for example by a
     * back press, nothing happens, and exceptions are swallowed.
     */
    private static void dismissSafely(Dialog dialog) {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }


    private void showNoticeDialog(String message, int drawId, Runnable onDismiss, long duration) {
        // This closes the progress dialog field, not an earlier notice, so notices shown in quick
        // succession can be on screen together.
        dismiss();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.notice_window, null);
        TextView msg = view.findViewById(R.id.message);
        msg.setText(message);
        // A drawId of 0 means no icon; any other value is placed above the text as a top compound
        // drawable.
        if (drawId != 0) {
            msg.setCompoundDrawablesWithIntrinsicBounds(0, drawId, 0, 0);
        }

        Dialog transientDialog = new Dialog(getActivity(), R.style.NoticeWindowStyle);
        transientDialog.setContentView(view);
        // onDismiss runs on every dismissal, whether from the timer, a back press or an outside
        // touch, since cancelling is left enabled here.
        transientDialog.setOnDismissListener(dialogInterface -> runOnDismiss(onDismiss, dialogInterface));
        transientDialog.show();
        // new Handler() binds to the looper of the thread running this code, and the posted
        // callback keeps the dialog referenced until duration elapses.
        new Handler().postDelayed(() -> {
            dismissSafely(transientDialog);
        }, duration);

    }

    /**
     * Unlike showTimedNotice, this also rejects finishing or destroyed activities and derives the
     * display time from the message length.
     */
    public void showFullScreenNotice(Activity activity, String message, Runnable onDismiss, int drawId) {
        getInstance().attachActivity(activity);

        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        MainThreadHelper.runOnMainThread(new Runnable() {
            private static void runOnDismiss(Runnable onDismiss, DialogInterface dialogInterface) {
                if (onDismiss != null) {
                    onDismiss.run();
                }
            }

            private static void dismissSafely(Dialog dialog) {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void run() {
                dismiss();
                Dialog transientDialog = new Dialog(getActivity(), R.style.NoticeWindowStyle);
                transientDialog.setContentView(R.layout.notice_window);
                TextView msg = (TextView) transientDialog.findViewById(R.id.message);

                msg.setText(message);
                if (drawId != 0) {
                    msg.setCompoundDrawablesWithIntrinsicBounds(0, drawId, 0, 0);
                }
                transientDialog.setOnDismissListener(dialogInterface -> runOnDismiss(onDismiss, dialogInterface));
                transientDialog.show();
                //全屏
                transientDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = transientDialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度为全屏
                params.height = WindowManager.LayoutParams.MATCH_PARENT;  //设置高度为全屏
                transientDialog.getWindow().setAttributes(params);

                //显示时长随文字长度增加，最长5秒
                float len = message.length();
                // For example, 20 characters give 0.5 + 1.2 = 1.7 s, so showtime is 1700 ms; the
                // cap is reached at 75 characters, and an empty message never gets here.
                double time = Math.min((0.5 + len * 0.06), 5);
                int showtime = (int) (1000 * time);
                new Handler().postDelayed(() -> dismissSafely(transientDialog), showtime);

            }
        });

    }

    /**
     * message is a string resource id; 0 leaves the text view as the layout defines it.
     */
    public void showProgress(Activity activity, int message) {
        getInstance().attachActivity(activity);
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A progress dialog already showing is kept, so repeated calls do not stack
                // dialogs; a non-null but hidden one falls through and is replaced.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // Checked inside the posted block because the weak reference may have been
                // cleared, or the activity started finishing, since the call.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.progress_window, null);
                if (message != 0) {
                    TextView msg = view.findViewById(R.id.msg);
                    msg.setText(message);
                    msg.setVisibility(View.VISIBLE);
                }
                dialog = new Dialog(getActivity(), R.style.NoticeWindowStyle);
                dialog.setContentView(view);
                // Back presses and outside touches cannot close it, so it stays until dismiss is
                // called or the observed activity pauses.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }
}
