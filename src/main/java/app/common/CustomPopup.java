/*
 * Configures and shows a PopupWindow through a builder. Builder setters write fields on a private
 * CustomPopup, and create calls buildPopup, which inflates or takes the content view, creates the
 * PopupWindow, then applies touch, focus, background, dim and animation settings before update.
 * The show methods act only after create has run, since popupWindow is null until then. The object
 * listens for the window's dismissal and routes it to dismiss, which calls the caller's listener,
 * restores a dimmed window's alpha and closes the popup if it is still showing.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopup implements PopupWindow.OnDismissListener {
    /**
     * -1 marks no layout resource; initContentView inflates it only when no content view was
     * supplied.
     */
    private int layoutRes = -1;
    /**
     * A zero width or height means wrap content. initContentView then replaces both with the
     * measured size, which the touch interceptor uses as the popup's bounds.
     */
    private int width;
    private int height;
    private boolean focusable = true;
    private boolean touchable = true;
    private boolean clippingEnabled = true;
    private boolean outsideTouchable = true;
    private boolean dimBackground = false;
    /**
     * Used only when strictly between 0 and 1; otherwise applyDim falls back to 0.7.
     */
    private float dimAmount = 0;
    /**
     * -1 keeps the PopupWindow's default animation.
     */
    private int animationStyle = -1;
    private Context context;
    private PopupWindow.OnDismissListener dismissListener;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Set only when dimming was applied, so dismiss knows which window's alpha to put back to 1.
     */
    private Window window;

    private CustomPopup(Context context) {
        this.context = context;
    }

    /**
     * Every apply step needs the PopupWindow that initContentView creates, so it must run first;
     * update then applies the changed settings.
     */
    private PopupWindow buildPopup() {
        initContentView();
        applyOptions();
        applyBackground();
        applyDim();
        applyAnimationStyle();

        popupWindow.update();

        return popupWindow;
    }

    private void applyAnimationStyle() {
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
    }

    private void applyOptions() {
        popupWindow.setTouchable(touchable);
        popupWindow.setFocusable(focusable);
        popupWindow.setClippingEnabled(clippingEnabled);
        // setOnDismissListener replaces any earlier listener, so the PopupWindow always ends up
        // reporting to this object. The caller's listener is invoked from dismiss instead.
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        popupWindow.setOnDismissListener(this);
    }

    private void initContentView() {
        if(contentView == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(layoutRes, null);
        }

        // Both dimensions must be non-zero to be used. For example, width 300 with height 0 gives
        // a wrap-content popup, and the measured size then overwrites both values, the width
        // included.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // if width or height equals to 0, then we should measure the content explicitly.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
    }

    private void applyDim() {
        if(null == context) {
            return;
        }
        if (dimBackground) {
            float dimValue = 0.7f;
            // For example, dimAmount 0.5 gives alpha 0.5, while 0 or 1.2 gives 0.7.
            if (dimAmount > 0 && dimAmount < 1) {
                dimValue = dimAmount;
            }

            // When dimBackground is set, context must be an Activity, or this cast throws. The
            // window is kept so dismiss can reset its alpha to 1.
            window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = dimValue;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
    }

    private void applyBackground() {
        // When outside touches are allowed, a transparent background is set together with outside
        // touchability, so a touch outside closes the popup.
        if (outsideTouchable) {
            popupWindow.setFocusable(focusable);
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(outsideTouchable);
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getPopup(CustomPopup.this).dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // Consumes a down event outside the measured size, e.g. x = -5 or y equal to the
            // height, and any ACTION_OUTSIDE event, so outside touches never reach the
            // PopupWindow's own dismiss handling. Touches inside pass through.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();

                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= getWidth(CustomPopup.this)) || (y < 0) || (y >= getHeight(CustomPopup.this)))) {
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Calls the caller's listener first, then resets the alpha of a dimmed window, then closes the
     * popup only if it is still showing.
     */
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            window.setAttributes(lp);
        }
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * A dismissal started by the PopupWindow itself, such as a touch outside, goes through the
     * same steps.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * Does nothing before Builder.create has built the window; returns this for chaining.
     */
    public CustomPopup showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopup showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }

        return this;
    }

    public static class Builder {
        private CustomPopup popup;

        public Builder(Context context) {
            popup = new CustomPopup(context);
        }

        /**
         * Builds the window but doesn't show it; call showAsDropDown or showAtLocation on the
         * result.
         */
        public CustomPopup create() {
            CustomPopup.show(popup);

            return popup;
        }

        public Builder setFocusable(boolean focusable) {
            CustomPopup.setFocusable(popup, focusable);
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            CustomPopup.setOnDismissListener(popup, listener);
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            CustomPopup.setOutsideTouchable(popup, outsideTouchable);
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            CustomPopup.setTouchable(popup, touchable);
            return this;
        }

        /**
         * Supplies a ready view as the popup content and clears the layout resource, so no
         * inflation takes place.
         */
        public Builder setAnchorView(View view) {
            CustomPopup.setContentView(popup, view);
            CustomPopup.setLayoutRes(popup, -1);
            return this;
        }
    }

    /**
     * These static accessors let the nested Builder and the anonymous listeners read and set the
     * instance's private state.
     */
    static PopupWindow show(CustomPopup custom) {
        return custom.buildPopup();
    }

    static void setTouchable(CustomPopup custom, boolean touchable) {
        custom.touchable = touchable;
    }

    static void setOnDismissListener(CustomPopup custom, PopupWindow.OnDismissListener dismissListener) {
        custom.dismissListener = dismissListener;
    }

    static void setOutsideTouchable(CustomPopup custom, boolean outsideTouchable) {
        custom.outsideTouchable = outsideTouchable;
    }

    static void setLayoutRes(CustomPopup custom, int layoutRes) {
        custom.layoutRes = layoutRes;
    }

    static void setFocusable(CustomPopup custom, boolean focusable) {
        custom.focusable = focusable;
    }

    static int getWidth(CustomPopup custom) {
        return custom.width;
    }

    static int getHeight(CustomPopup custom) {
        return custom.height;
    }

    static PopupWindow getPopup(CustomPopup custom) {
        return custom.popupWindow;
    }

    static void setContentView(CustomPopup custom, View contentView) {
        custom.contentView = contentView;
    }
}
