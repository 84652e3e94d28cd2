/*
 * Drives its own height through its layout params. initExpand sets the starting state at once.
 * expand and collapse animate from the current laid-out height to a target, then set a final
 * params height. Expanding measures the children to find the target and ends on WRAP_CONTENT, so
 * later content changes resize the view; collapsing ends on the fixed collapsedHeight. Only one
 * animation runs at a time.
 */
package com.finance.oneaset.view.expand;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A container that folds its content away: collapsed it is collapsedHeight tall, expanded it is as
 * tall as its content but at least minExpandedHeight. expand and collapse animate the height.
 */
public class ExpandLayout extends FrameLayout {
    private static final long DURATION = 300;
    /**
     * Flipped at the start of expand or collapse, not when the animation ends.
     */
    private boolean expanded = true;
    private int collapsedHeight;
    private int minExpandedHeight;
    private ValueAnimator animator;

    public ExpandLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initExpand(boolean isExpand, int collapsedHeight, int minExpandedHeight) {
        this.expanded = isExpand;
        this.collapsedHeight = collapsedHeight;
        this.minExpandedHeight = minExpandedHeight;
        // Applied without animation, and has no effect until the view has layout params.
        setHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : collapsedHeight);
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        // Example: a content height of 500 with a minimum of 300 animates to 500.
        animateTo(Math.max(contentHeight(), minExpandedHeight), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        expanded = false;
        animateTo(collapsedHeight, collapsedHeight);
    }

    private int contentHeight() {
        // Measures at exactly the current width with unbounded height, so each child reports its
        // full height.
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthSpec, heightSpec);
            // Children overlap in a FrameLayout, so the tallest child sets the content height.
            height = Math.max(height, child.getMeasuredHeight());
        }
        return height + getPaddingTop() + getPaddingBottom();
    }

    private void animateTo(int target, int finalHeight) {
        if (animator != null) {
            // Cancelling a running animator fires its end listener, so its final height is set
            // before the new run starts.
            animator.cancel();
        }
        // Starts from getHeight, the laid-out height, so a reversed animation continues from where
        // the view is now.
        animator = ValueAnimator.ofInt(getHeight(), target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setHeight(finalHeight);
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Params are null before the view is added to a parent.
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}
