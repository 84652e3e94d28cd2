/*
 * Wraps a platform Dialog around a content view and offers chainable setters for cancel behavior,
 * position, size, dim and animations. The owning activity is held only through a weak reference.
 * show and dismiss check that activity first, so they do nothing once it is gone or finishing.
 * setup applies the defaults at construction: cancelable, closed by outside touches, dimmed by 0.4
 * and centered. The size setters turn screen fractions or margins into pixel widths and heights in
 * the window attributes.
 */
package com.finance.oneaset.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.finance.commonres.R;
import com.finance.oneaset.DisplayUtils;

import java.lang.ref.WeakReference;

public class CustomDialog {
    /**
     * setGravity maps LEFT and RIGHT to START and END, so they follow the layout direction.
     */
    static public enum CustomDialogGravity {GRAVITY_CENTER, GRAVITY_LEFT, GRAVITY_RIGHT, GRAVITY_TOP, GRAVITY_BOTTOM}

    private final Dialog dialog;
    private final View contentView;
    /**
     * A weak reference does not keep the activity from being garbage collected while this object
     * is still held.
     */
    private final WeakReference<Activity> activityRef;

    public CustomDialog(@NonNull Activity activity, @LayoutRes int layoutId) {
        // Inflating without a parent means the root element's layout width and height attributes
        // are ignored.
        this(activity, R.style.diydialog, LayoutInflater.from(activity).inflate(layoutId, null));
    }

    public CustomDialog(@NonNull Activity activity, @StyleRes int dialogStyle, @NonNull View contentView) {
        this.contentView = contentView;
        this.dialog = new Dialog(activity, dialogStyle);
        activityRef = new WeakReference<>(activity);

        setup(contentView);
    }

    private void setup(View view) {
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        this.setDimAmount(0.4f);
        this.setGravity(CustomDialogGravity.GRAVITY_CENTER);
    }

    public void dismiss() {
        // Returns early when the activity is gone, finishing or destroyed, or when the dialog is
        // not showing, so a late call after the screen closes does nothing.
        if (this.getActivity() == null || this.getActivity().isFinishing() || this.getActivity().isDestroyed() || !this.isShowing()) {
            return;
        }


        // cancel is used rather than dismiss, so a set OnCancelListener runs, and the dialog then
        // closes and fires its dismiss listener too.
        this.dialog.cancel();
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return this.dialog != null ? this.dialog.isShowing() : false;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        if (this.dialog != null) {
            this.dialog.setCancelable(cancelable);
        }

        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (this.dialog != null) {
            this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        return this;
    }

    public CustomDialog setGravity(CustomDialogGravity dialogGravity) {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();

            // The CENTER default covers GRAVITY_CENTER and a null argument.
            int gravity = Gravity.CENTER;

            if (dialogGravity == CustomDialogGravity.GRAVITY_BOTTOM) {
                gravity = Gravity.BOTTOM;
            } else if (dialogGravity == CustomDialogGravity.GRAVITY_LEFT) {
                gravity = Gravity.START;
            } else if (dialogGravity == CustomDialogGravity.GRAVITY_RIGHT) {
                gravity = Gravity.END;
            } else if (dialogGravity == CustomDialogGravity.GRAVITY_TOP) {
                gravity = Gravity.TOP;
            }

            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = gravity;
            }
        }

        return this;
    }

    public CustomDialog setHeightPercent(int percent) {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Multiplying before dividing keeps integer precision: a screen height of 1920 at
                // 45 percent gives 1920 * 45 / 100 = 864 px.
                lp.height = DisplayUtils.getScreenHeight() * percent / 100;
                window.setAttributes(lp);
            }
        }

        return this;
    }

    public CustomDialog setWidthPercent(int percent) {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = DisplayUtils.getScreenWidth() * percent / 100;
                window.setAttributes(lp);
            }
        }

        return this;
    }

    public CustomDialog setWidthMargin(int margin) {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The margin applies on both sides: a screen width of 1080 with margin 30 gives
                // 1080 - 60 = 1020 px.
                lp.width = DisplayUtils.getScreenWidth() - margin * 2;
                window.setAttributes(lp);
            }
        }

        return this;
    }

    public CustomDialog setDimAmount(float dimAmount) {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = dimAmount;
                window.setAttributes(lp);
            }
        }

        return this;
    }

    public CustomDialog setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        if (this.dialog != null) {
            this.dialog.setOnCancelListener(cancelListener);
        }

        return this;
    }

    public CustomDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        if (this.dialog != null) {
            this.dialog.setOnDismissListener(dismissListener);
        }

        return this;
    }

    public CustomDialog setWindowAnimations(@StyleRes int styleRes) {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(styleRes);
            }
        }

        return this;
    }

    public void show() {
        // Only the activity check guards showing, and a dialog already on screen is not shown
        // again.
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return;
        }

        if (this.dialog != null && !this.isShowing()) {
            this.dialog.show();
        }
    }
}
