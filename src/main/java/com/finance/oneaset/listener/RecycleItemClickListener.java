/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks by passing
 * intercepted events through a GestureDetector. A finished single tap makes the detector return
 * true, so onInterceptTouchEvent reports the child under the finger with its adapter position and
 * consumes the event. A long press is reported from the detector's own callback. The detector only
 * receives an event when a child lies under it and a callback was given, so both gestures need a
 * row under the finger.
 */
package com.finance.oneaset.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;
    private ItemClickCallback itemClickCallback;
    public RecycleItemClickListener(Context context, final RecyclerView recyclerView, ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the tap-up, which is
                // what triggers the click in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is looked up again here because the long press fires from the detector,
                // not from onInterceptTouchEvent.
                View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (view != null && itemClickCallback != null) {
                    itemClickCallback.onItemLongClick(view, recyclerView.getChildAdapterPosition(view));
                }
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of short-circuit order, the detector sees the event only after the child and
        // callback checks pass. Returning true takes the tap away from the row's own views.
        if (childView != null && itemClickCallback != null && gestureDetector.onTouchEvent(motionEvent)) {
            itemClickCallback.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }


    public interface ItemClickCallback {
        void onItemClick(View childView, int childAdapterPosition);

        void onItemLongClick(View view, int childAdapterPosition);
    }
}
