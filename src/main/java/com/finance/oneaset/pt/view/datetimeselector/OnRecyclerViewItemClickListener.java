/*
 * Turns short, nearly still touches on a RecyclerView into item clicks, passing the adapter layout
 * position to onItemClicked. ACTION_DOWN records where and when the touch started. ACTION_UP
 * treats it as a tap if it lasted under 500 ms and moved at most 10 px. It always returns false,
 * so it never intercepts and scrolling and child touches behave as usual.
 */
package com.finance.oneaset.pt.view.datetimeselector;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {

    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private float deltaX;
    private float deltaY;
    private long downTime;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long upTime = System.currentTimeMillis();
                // Presses of 500 ms or longer are not taps, and the stored down point is left as
                // it is.
                if (Math.abs(upTime - downTime) >= 500) {
                    break;
                }
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                deltaX = downX - upX;
                deltaY = downY - upY;
                // This is the straight-line distance; for example, dx 6 and dy 8 give exactly 10
                // and still count as a tap.
                if (Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)) <= 10) {
                    View childViewUnder = recyclerView.findChildViewUnder(downX, downY);
                    int currentPos = recyclerView.getChildLayoutPosition(childViewUnder);
                    int recyclerViewWidth = recyclerView.getMeasuredWidth();
                    int recyclerViewHeight = recyclerView.getMeasuredHeight();
                    int screenWidth = recyclerView.getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = recyclerView.getResources().getDisplayMetrics().heightPixels;
                    // When the tap lands in a gap between items, the code steps 10 px at a time
                    // across the row until it finds an item. It moves right if the tap was in the
                    // left half of the list and left otherwise. For example, with width 300 and
                    // downX 100, it tries 100, then 110, 120 and so on. It stops at the first hit,
                    // or when x or y leaves the screen bounds, in which case no click is reported.
                    if (currentPos == RecyclerView.NO_POSITION) {
                        // Tap fell between items: step sideways until an item is hit
                        boolean reverse = false;
                        if (downX < recyclerViewWidth / 2) {
                            reverse = true;
                        }
                        do {
                            // Each probe checks the current x before it is moved, so the original
                            // tap point is tried first.
                            int upPos = recyclerView.getChildLayoutPosition(recyclerView.findChildViewUnder(downX, downY));
                            if (reverse) {
                                downX += 10;
                            } else {
                                downX -= 10;
                            }
                            if (upPos != RecyclerView.NO_POSITION) {
                                onItemClicked(upPos);
                                break;
                            }
                        } while (downX > 0 && downX < screenWidth && downY > 0 && downY < screenHeight);
                    } else {
                        onItemClicked(currentPos);
                    }
                }
                downX = upX;
                downY = upY;
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public abstract void onItemClicked(int itemPosition);
}
