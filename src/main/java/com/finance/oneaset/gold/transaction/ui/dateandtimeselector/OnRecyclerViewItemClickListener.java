/*
 * Turns raw touches on a RecyclerView into item clicks without consuming them. A down event
 * records the point and the time, and an up event within 500 ms that moved at most 10 px counts as
 * a tap on the item under the down point. Because onInterceptTouchEvent always returns false,
 * scrolling and child touch handling go on as normal and onTouchEvent never receives events.
 */
package com.finance.oneaset.gold.transaction.ui.dateandtimeselector;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ItemClickListener
 */
public abstract class OnRecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {

    public abstract void onItemClicked(int position);

    private long pressTime;
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private float deltaX;
    private float deltaY;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long interval = System.currentTimeMillis() - pressTime;
                // Timing uses the wall clock from System.currentTimeMillis, and a press held 500
                // ms or longer produces no click.
                if (Math.abs(interval) < 500) {
                    upX = e.getX();
                    upY = e.getY();
                    deltaX = downX - upX;
                    deltaY = downY - upY;
                    // Movement is the straight-line distance between the down and up points, so
                    // down (100, 200) and up (106, 208) give exactly 10 and still count as a tap.
                    if (Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)) <= 10) {
                        int childViewPosition = rv.getChildLayoutPosition(rv.findChildViewUnder(downX, downY));
                        int width = rv.getMeasuredWidth();
                        int height = rv.getMeasuredHeight();
                        int widthPixels = rv.getResources().getDisplayMetrics().widthPixels;
                        int heightPixels = rv.getResources().getDisplayMetrics().heightPixels;
                        if (childViewPosition == -1) {
                            // Touch fell between items: step sideways until an item is hit
                            boolean leftAdd = downX < width / 2;
                            // Steps 10 px toward the horizontal centre: rightward from the left
                            // half, leftward from the right half. The position is read before each
                            // step, y never changes, and the loop ends with no click once x leaves
                            // the screen width.
                            do {
                                int position = rv.getChildLayoutPosition(rv.findChildViewUnder(downX, downY));
                                if (leftAdd) {
                                    downX += 10;
                                } else {
                                    downX -= 10;
                                }

                                if (position != RecyclerView.NO_POSITION) {
                                    onItemClicked(position);
                                    break;
                                }
                            } while (downX > 0 && downX < widthPixels && downY > 0 && downY < heightPixels);
                        } else {
                            onItemClicked(childViewPosition);
                        }
                    }
                    downX = upX;
                    downY = upY;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
