/*
 * A RecyclerView that declines to intercept drags running mostly across its scroll axis, and that
 * calls an optional listener before and after each layout pass. onInterceptTouchEvent stores the
 * raw down position, then on each move compares the distances against two pixel thresholds chosen
 * by the LinearLayoutManager's orientation. isItemCompletelyVisible answers from that manager's
 * first and last completely visible positions.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// 根据滑动方向和滑动距离阈值决定是否拦截触摸事件
public class RecyclerViewWrapper extends RecyclerView {

    /**
     * Both thresholds are raw pixels, not dp, so their physical size varies with screen density.
     */
    private float horizontalThreshold = 50;
    private float verticalThreshold = 30;
    private float downX,downY;

    public RecyclerViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isItemCompletelyVisible(int position) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) return false;

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
            // Both values are -1 when no item is completely visible.
            int first = lm.findFirstCompletelyVisibleItemPosition();
            int last = lm.findLastCompletelyVisibleItemPosition();
            Log.e("HomeMainFragment RecyclerViewWrapper", "findIsCompletelyVisible: firstItemPosition = " + first + "  lastItemPosition= " + last);
            // Inclusive range check; e.g. first 2 and last 5 return true for positions 2 to 5
            // only.
            return position == first || position == last
                    || (first < position && last > position);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // -1 matches neither VERTICAL nor HORIZONTAL, so other layout managers always get the
        // default interception.
        int orientation = -1;
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) manager).getOrientation();
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the start point fixed even if the list itself moves
                // during the gesture.
                downX = e.getRawX();
                downY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = e.getRawX();
                final float y = e.getRawY();
                float dx = Math.abs(x - downX);
                float dy = Math.abs(y - downY);
                // For a vertical list a move is not intercepted if it went over 50px sideways or
                // is still under 30px down; e.g. dx 60 and dy 40 returns false.
                if (VERTICAL == orientation) {
                    if (dx > horizontalThreshold || dy < verticalThreshold) {
                        return false;
                    }
                } else if (HORIZONTAL == orientation) {
                    // For a horizontal list interception is considered only once dx reaches 50px
                    // while dy stays within 30px.
                    if (dx < horizontalThreshold || dy > verticalThreshold) {
                        return false;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    public interface LayoutListener {
        void onBeforeLayout();

        void onAfterLayout();
    }

    private LayoutListener layoutListener;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The callbacks bracket super.onLayout, so a listener can record state before children
        // move and act on it afterwards.
        if (layoutListener != null) {
            layoutListener.onBeforeLayout();
        }
        super.onLayout(changed, l, t, r, b);
        if (layoutListener != null) {
            layoutListener.onAfterLayout();
        }
    }

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }
}
