/*
 * Snaps a vertically scrolling list so that one item lines up with its top edge once the user's
 * drag and any fling have stopped, and reports that item's position to the subclass through
 * onPositionSelected. The isDragging flag is set on DRAGGING and cleared on IDLE. Because of it,
 * only scrolls the user started are snapped, and the snap's own smoothScrollBy does not start
 * another snap. The list must use a LinearLayoutManager, because it is cast to one without a
 * check.
 */
package com.finance.oneaset.pt.view.datetimeselector;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.Logger;

public abstract class OnRecyclerSelectedStateListener extends RecyclerView.OnScrollListener {

    /**
     * Stays true through SETTLING, so a fling is snapped only when it finishes at IDLE.
     */
    private boolean isDragging;
    private int finalItemOffset;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibleItemView;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                firstVisibleItemView = recyclerView.getChildAt(0);
                // Returns early for idle states not caused by a drag, including the one that ends
                // the snap scroll below, so the snap does not loop.
                if (!isDragging || firstVisibleItemView == null) {
                    isDragging = false;
                    Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_IDLE ");
                    return;
                }
                int firstItemHeight = firstVisibleItemView.getHeight();
                int firstItemOffset = firstVisibleItemView.getTop();
                int itemCount = layoutManager.getItemCount();
                int firstItem = 0;
                int lastItem = itemCount -1;
                int currentPosFirst = layoutManager.findFirstVisibleItemPosition();
                int currentPosLast = layoutManager.findLastVisibleItemPosition();
                Logger.logVerbose("onScrollStateChanged: first " + firstItem + " last " + lastItem + " currentPosFirst " + currentPosFirst + " currentPosLast " + currentPosLast + " finalItemOffset " + finalItemOffset);
                // More than half of the first item is hidden: snap to the next one instead
                if (Math.abs(firstItemOffset) > (firstItemHeight / 2)) {
                    firstVisibleItemView = recyclerView.getChildAt(1);
                    if (firstVisibleItemView != null) {
                        firstItemOffset = firstVisibleItemView.getTop();
                    }
                }
                // These branches only log; they do not change the position or the scroll distance.
                if (currentPosFirst == firstItem) {
                    Logger.logVerbose("onScrollStateChanged: top " + (firstItemOffset + finalItemOffset));
                } else if (currentPosFirst > firstItem && currentPosLast < lastItem) {
                    Logger.logVerbose("onScrollStateChanged: top " + (firstItemOffset + finalItemOffset));
                }
                int position = recyclerView.getChildLayoutPosition(firstVisibleItemView);
                onPositionSelected(position);
                // The distance is the chosen child's top plus finalItemOffset, so that child ends
                // up at the top, shifted by the offset.
                recyclerView.smoothScrollBy(0, firstItemOffset + finalItemOffset);
                isDragging = false;
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_IDLE ");
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                isDragging = true;
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_DRAGGING");
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_SETTLING");
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }

    public abstract void onPositionSelected(int position);
}
