/*
 * Mutable holder for how an empty view should look: image resource, title, subtitle, whether to
 * show a button, and the button's click handler. It only stores values, and each getter returns
 * whatever was last set.
 */
package com.finance.template.widget.emptyview;

import android.view.View;

import androidx.annotation.DrawableRes;

public final class EmptyViewConfig {
    /**
     * imageRes stays -1 until setImageRes is called.
     */
    @DrawableRes
    private int imageRes = -1;
    private String title;
    private String subtitle;
    private boolean showButton;
    private View.OnClickListener buttonClickListener;

    public final View.OnClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final boolean isShowButton() {
        return showButton;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final String getTitle() {
        return title;
    }

    public final void setButtonClickListener(View.OnClickListener listener) {
        buttonClickListener = listener;
    }

    public final void setSubtitle(String value) {
        subtitle = value;
    }

    public final void setShowButton(boolean show) {
        showButton = show;
    }

    public final void setImageRes(int resId) {
        imageRes = resId;
    }

    public final void setTitle(String value) {
        title = value;
    }

}
