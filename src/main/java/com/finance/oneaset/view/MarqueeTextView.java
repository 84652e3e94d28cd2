/*
 * Single-line text view that scrolls its text as a marquee without needing real focus. Scrolling
 * starts a set delay after the view is attached to a window.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本跑马灯组件
 */
public class MarqueeTextView extends AppCompatTextView {

    private long latePlayTimeMillis = 1000;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    private void initMarquee() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
    }

    /**
     * Returned by isFocused. The delayed start sets it to true, and nothing sets it back to false.
     */
    private boolean focused = false;

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The default delay is 1000 ms, and setLatePlayTimeMillis must run before attachment to
        // change it. A repeat limit of -1 makes the marquee repeat forever.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setMarqueeRepeatLimit(-1);
                setFocusableInTouchMode(true);
                MarqueeTextView.this.focused = true;
                setSelected(true);
            }
        }, latePlayTimeMillis);

    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus loss is not passed to TextView, so losing focus never reaches the marquee
        // handling.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }

    public void setLatePlayTimeMillis(long latePlayTimeMillis) {
        this.latePlayTimeMillis = latePlayTimeMillis;
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
