/*
 * Snaps a RecyclerView so one item sits aligned after a user drag ends, and reports that item's
 * position through onPositionSelected. Dragging sets a flag, settling leaves it alone, and the
 * idle state snaps only if the flag is set, then clears it. The layout manager must be a
 * LinearLayoutManager, because the idle branch casts to it and queries its positions.
 */
package com.finance.oneaset.gold.transaction.ui.dateandtimeselector;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.Logger;

/**
 * 滚动状态监听，辅助滚动多选一效果
 */
public abstract class OnRecyclerSelectedStateListener extends RecyclerView.OnScrollListener {

    public abstract void onPositionSelected(int position);

    /**
     * Stays true from the start of a touch drag until the next idle state. A fling that follows a
     * drag therefore still snaps when it stops, while the snap's own smoothScrollBy ends in idle
     * with the flag already cleared and does not snap again.
     */
    private boolean isDragging;
    private int finalItemOffset;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: //停止，对齐到最近的条目
                View itemView = recyclerView.getChildAt(0);

                if (isDragging && itemView != null) {
                    int itemHeight = itemView.getHeight();
                    int top = itemView.getTop();
                    int itemTotalCount = manager.getItemCount() - 1;
                    int currentPosFirst = manager.findFirstVisibleItemPosition();
                    int currentPosLast = manager.findLastVisibleItemPosition();
                    Logger.logVerbose("onScrollStateChanged: first " + 0 + " last " + itemTotalCount + " currentPosFirst " + currentPosFirst
                            + " currentPosLast " + currentPosLast + " finalItemOffset " + finalItemOffset);
                    // Picks the child nearer the top edge. With equal heights of 100, a top of -30
                    // keeps the first child and scrolls by -30, while -70 switches to the second
                    // child, whose top is then 30, and scrolls by 30.
                    if (Math.abs(top) > itemHeight  / 2) {
                        itemView = recyclerView.getChildAt(1);
                        if (itemView != null) {
                            top = itemView.getTop();
                        }
                    }
                    if (currentPosFirst == 0) {
                        Logger.logVerbose("onScrollStateChanged: top " + (finalItemOffset + top));
                    } else if (currentPosFirst > 0 && currentPosLast < itemTotalCount) {
                        Logger.logVerbose("onScrollStateChanged: top " + (finalItemOffset + top));
                    }
                    // The position is reported before the snap animation starts, and the scroll
                    // distance adds finalItemOffset to the chosen child's top.
                    onPositionSelected(recyclerView.getChildLayoutPosition(itemView));
                    recyclerView.smoothScrollBy(0, finalItemOffset + top);
                }
                isDragging = false;
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_IDLE ");
                break;

            case RecyclerView.SCROLL_STATE_DRAGGING: //滑动
                isDragging = true;
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_DRAGGING");
                break;

            case RecyclerView.SCROLL_STATE_SETTLING: //惯性滑动
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_SETTLING");
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
