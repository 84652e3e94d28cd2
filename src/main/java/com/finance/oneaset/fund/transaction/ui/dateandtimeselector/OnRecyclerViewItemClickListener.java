/*
 * Turns short, nearly still touches on a list into item clicks while consuming no touch events. A
 * press stores its point and time. A release less than 500 ms later and within 10 pixels reports
 * the layout position of the child under the press point. When no child is there, it walks that
 * point sideways toward the list's middle in 10-pixel steps until it hits a child or passes the
 * display's width.
 */
package com.finance.oneaset.fund.transaction.ui.dateandtimeselector;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * downX doubles as the search probe, so after a search it no longer holds the press point.
     */
    private float downX, downY, lastX, lastY; //按下和抬起的坐标
    private float deltaX, deltaY;
    private long pressTime; //按下的时间戳

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                //点击时间差小于500ms
                if (Math.abs(System.currentTimeMillis() - pressTime) < 500) {
                    lastX = motionEvent.getX();
                    lastY = motionEvent.getY();
                    deltaX = downX - lastX;
                    deltaY = downY - lastY;
                    // A move of 6 and 8 pixels is exactly 10 and still counts as a click; 6 and 9
                    // is about 10.8 and does not.
                    if (Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)) <= 10) {
                        //滑动距离小于10 才算点击事件
                        // 在 Item 外点击 的处理方法
                        int clickPosition = recyclerView.getChildLayoutPosition(recyclerView.findChildViewUnder(downX, downY));
                        int measuredWidth = recyclerView.getMeasuredWidth();
                        int measuredHeight = recyclerView.getMeasuredHeight();
                        int widthPixels = recyclerView.getResources().getDisplayMetrics().widthPixels;
                        int heightPixels = recyclerView.getResources().getDisplayMetrics().heightPixels;
                        if (clickPosition == -1) {
                            //点击的不是 Item，横向逐步查找最近的 Item
                            boolean left = downX < measuredWidth / 2;
                            while (true) {
                                int position = recyclerView.getChildLayoutPosition(recyclerView.findChildViewUnder(downX, downY));
                                if (left) {
                                    downX += 10;
                                } else {
                                    downX -= 10;
                                }
                                if (position != -1) {
                                    onItemClicked(position);
                                    break;
                                }
                                // Bounds come from the display, not the list. On a 1080-pixel
                                // display, a left-half press at x 20 is tried at 20, 30, 40 and
                                // onward until a child is hit or x reaches 1080.
                                if (!(downX > 0 && downX < widthPixels)) {
                                    break;
                                }
                                // downY is fixed inside the loop, so this only stops it when the
                                // press lay outside the display's height.
                                if (!(downY > 0 && downY < heightPixels)) {
                                    break;
                                }
                            }

                        } else {
                            onItemClicked(clickPosition);
                        }
                    }
                    downX = lastX;
                    downY = lastY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        // Always false, so the list and its children keep handling every event and onTouchEvent
        // below is never called for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public abstract void onItemClicked(int position);

}
