/*
 * Builds and configures a PopupWindow for a content view and tracks its dismissal. A Builder
 * creates the helper and collects the view and a dismiss listener; build() then runs the setup
 * steps in a fixed order: create the window, apply touch settings, set outside-touch behaviour,
 * dim the activity window, then set the animation and update. The helper registers itself as the
 * window's dismiss listener, so every dismissal passes through dismiss(), which calls the caller's
 * listener and restores the dimmed window. The Builder sets only the view and the listener, so the
 * other settings keep their field defaults.
 */
package app.popup;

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

public class PopupHelper implements PopupWindow.OnDismissListener {

    private Context context;
    private PopupWindow popupWindow;
    private View anchorView;
    /**
     * -1 means no layout resource. The layout is inflated only when no anchor view was given.
     */
    private int layoutResId = -1;

    /**
     * Zero means the size is unknown. createPopupWindow then fills both fields with the measured
     * content size, and the touch interceptor uses that size as the content bounds.
     */
    private int width;
    private int height;

    private boolean focusable = true;//是否获取焦点，默认为ture

    private boolean isTouchable = true;//PopupWindow 的弹窗是否响应触摸，默认为 true
    private boolean clippingEnabled = true;//是否将PopupWindow限制在屏幕内
    private boolean outsideTouchable = true;//外部是否可以点击,默认为 true
    private boolean isBackgroundShadow = false;//是否启用泼墨背景
    /**
     * Only values strictly between 0 and 1 are used. Any other value falls back to 0.7 in
     * applyDim.
     */
    private float backgroundShadowAmount = 0;//泼墨背景图透明度 0-1f
    /**
     * Set only when dimming is applied. dismiss uses a non-null value as the sign that alpha must
     * be restored.
     */
    private Window window;
    private int animationStyle = -1;//动画
    private PopupWindow.OnDismissListener dismissListener;

    private PopupHelper(Context context) {
        this.context = context;
    }


    /**
     * createPopupWindow must run first, because every later step configures the window object it
     * assigns.
     */
    private PopupWindow buildPopupWindow() {
        createPopupWindow();
        applyTouchSettings();
        applyBackground();// 设置触摸外面时消失
        applyDim();
        applyAnimationStyle();
        //刷新宽，高
        popupWindow.update();

        return popupWindow;
    }

    private void applyAnimationStyle() {
        // With -1, the platform's default animation stays in place.
        if (animationStyle != -1)
            popupWindow.setAnimationStyle(animationStyle);
    }

    private void applyTouchSettings() {
        popupWindow.setTouchable(isTouchable);//是否PopupWindow 的弹窗responds touch action
        popupWindow.setFocusable(focusable);//获取焦点
        popupWindow.setClippingEnabled(clippingEnabled);//是否将PopupWindow限制在屏幕内
        if (dismissListener != null)
            popupWindow.setOnDismissListener(dismissListener);
        // This replaces any listener set just above. The caller's listener is still called, from
        // dismiss.
        popupWindow.setOnDismissListener(this);
    }

    private void createPopupWindow() {
        if (anchorView == null) {
            anchorView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // An explicit size is used only when both dimensions are non-zero. For example, width 300
        // with height 0 falls back to WRAP_CONTENT, and both fields are then overwritten by the
        // measured size.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(anchorView, width, height);
        } else {
            popupWindow = new PopupWindow(anchorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //measure
        if (width == 0 || height == 0) {
            // UNSPECIFIED lets the content report its natural size, which gives real bounds for
            // the out-of-area check in the touch interceptor.
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
    }

    /**
     * 设置泼墨背景
     */
    private void applyDim() {
        if (context != null && isBackgroundShadow) {
            float dim = backgroundShadowAmount;
            float aDefaultDim = 0.7f;
            // The negated comparisons also catch NaN. Values 0, 1, 1.5 and NaN all become 0.7,
            // while 0.4 is kept.
            if (!(dim > 0) || !(dim < 1)) {
                dim = aDefaultDim;
            }
            // context must be an Activity when the shadow is enabled, or this cast throws
            // ClassCastException. The window is kept so dismiss can restore alpha 1.0.
            Activity activity = (Activity) context;
            window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // This lowers the alpha of the activity's own window, and FLAG_DIM_BEHIND is added as
            // well.
            params.alpha = dim;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
    }

    /**
     * 设置点击空白处消失
     */
    private void applyBackground() {
        // A transparent background drawable combined with outside touchability lets a tap outside
        // the content dismiss the popup.
        if (outsideTouchable) {//这个属性表示是否可以点击外部取消PopupWindow
            popupWindow.setFocusable(focusable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(outsideTouchable);
        } else {
            // In this branch focus is forced on whatever the focusable field holds, so the content
            // view can receive the back key handled below.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(outsideTouchable);
            // With no background drawable and outside touches off, outside taps do not dismiss the
            // popup. Only the back key or a call in code does.
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //点击返回将弹窗关闭
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Coordinates are relative to the content. A press at x = -5, or at x equal to
                    // width, lies outside the bounds and is consumed here.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= width) || (y < 0) || (y >= height))) {
                        //拦截内容区域外的按下事件
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        // Touches reported as outside the window are consumed as well, so they
                        // cannot dismiss it.
                        return true;
                    }
                    // Presses inside the bounds and all other actions pass through to the content.
                    return false;
                }
            });
        }
    }


    public static class Builder {
        private PopupHelper helper;

        public Builder(Context context) {
            this.helper = new PopupHelper(context);
        }

        /**
         * build() must be called before showAsDropDown. Until it runs, the helper has no window
         * and showing does nothing.
         */
        public PopupHelper build() {
            helper.buildPopupWindow();
            return helper;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.helper.dismissListener = listener;
            return this;
        }

        public Builder setAnchorView(View view) {
            this.helper.anchorView = view;
            // Clears any layout resource so the given view is used as the content.
            this.helper.layoutResId = -1;
            return this;
        }
    }


    /**
     * If still showing, only dismisses; onDismiss then calls back here once. Otherwise calls the
     * caller's listener and restores full window alpha.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (this.dismissListener != null)
            dismissListener.onDismiss();
        // Non-null only if applyDim ran, so alpha is restored to 1.0 only for popups that dimmed
        // the activity.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1.0f;
            window.setAttributes(params);
        }
        if (popupWindow != null) {
            if (popupWindow.isShowing())
                popupWindow.dismiss();
        }
    }

    public PopupHelper showAsDropDown(View anchor, int offsetX, int offsetY) {
        // Does nothing before build() has created the window. It returns the helper so calls can
        // be chained.
        if (popupWindow != null)
            popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        return this;
    }


    @Override
    public void onDismiss() {
        // This listener is registered on every window, so dismissals the user causes, by an
        // outside tap or the back key, also reach the clean-up in dismiss.
        dismiss();
    }
}
