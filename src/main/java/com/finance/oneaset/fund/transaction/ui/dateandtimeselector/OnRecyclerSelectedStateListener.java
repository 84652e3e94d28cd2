/*
 * Snaps a vertical list to a whole item after a finger drag comes to rest. On the idle state that
 * follows a drag, it picks the child at index 0 or index 1, depending on how far child 0 has slid
 * above the top edge. It reports that child's layout position through onPositionSelected, then
 * smooth-scrolls by the child's top plus itemOffset. The dragging flag is set when a drag starts
 * and cleared on each idle state, which limits snapping to scrolls a drag started.
 */
package com.finance.oneaset.fund.transaction.ui.dateandtimeselector;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.Logger;

/**
 * Item 对齐的思路：
 * 记录第一个可见的 Item view 即view1
 * 根据 y 轴坐标顶部的值判断是上半部分还是下半部分 ，
 * 如果超过view1 高度的一半（上半部分），则取第二个可见的 Item（即view2）
 * 如果没超过（下半部分），就取第一个 （view1）
 * 然后 根据 top 这个坐标的值是正还是负来确定是向上还是向下对齐
 */
public abstract class OnRecyclerSelectedStateListener extends RecyclerView.OnScrollListener {

    /**
     * True from the start of a drag until the next idle state; a scroll that never entered the
     * dragging state leaves it false, so no snap follows.
     */
    private boolean dragging;

    /**
     * 对齐时附加的偏移量
     */
    private int itemOffset;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The list must use a LinearLayoutManager or a subclass, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 当列表是拖动的时候
                dragging = true;
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_DRAGGING");
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // 当列表是自由滑动的状态的时候
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_SETTLING");
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                //如果是由手指拖动 引起的滑动 才需要 自己判断偏移位置
                View view = recyclerView.getChildAt(0);
                // With no attached children, such as with an empty adapter, nothing is selected
                // and the idle state only clears the flag.
                if (dragging && view != null) {
                    int itemHeight = view.getHeight();
                    int top = view.getTop();
                    int last = layoutManager.getItemCount() - 1;
                    int currentPosFirst = layoutManager.findFirstVisibleItemPosition();
                    int currentPosLast = layoutManager.findLastVisibleItemPosition();
                    Logger.logVerbose("onScrollStateChanged: first " + 0 + " last " + last +
                            " currentPosFirst " + currentPosFirst +
                            " currentPosLast " + currentPosLast +
                            " finalItemOffset " + this.itemOffset);
                    // Half of child 0's height, by integer division, picks the child. For a
                    // 100-pixel item with top -60, 60 > 50, so child 1 is taken and its top of 40
                    // becomes the scroll distance. With top -30, child 0 stays and scrolling by
                    // -30 brings it back fully into view.
                    if (Math.abs(top) > itemHeight / 2) {
                        view = recyclerView.getChildAt(1);
                        if (view != null) {
                            top = view.getTop();
                        }
                    }
                    // These branches only log the distance; the selection and scroll below run the
                    // same way whichever branch matched, including when the last item is visible.
                    if (currentPosFirst == 0) {
                        // 来到第一项
                        Logger.logVerbose("onScrollStateChanged: top " + (top + itemOffset));
                    } else if (currentPosFirst > 0 && currentPosLast < last) {
                        Logger.logVerbose("onScrollStateChanged: top " + (top + itemOffset));
                    }
                    // The position is reported before the snap animation starts, while the list is
                    // still moving to it.
                    onPositionSelected(recyclerView.getChildLayoutPosition(view));
                    recyclerView.smoothScrollBy(0, top + itemOffset);
                }
                // Cleared on every idle state, including the one that ends the snap scroll itself;
                // that scroll never enters the dragging state, so it cannot start another snap.
                dragging = false;
                Logger.logVerbose("onScrollStateChanged: SCROLL_STATE_IDLE ");
                //当列表完全处于停止状态的时候
                break;
            default:
                break;
        }
    }

    /**
     * 当有一个 Item 在Recycle View 是 选中状态的时候
     *
     * @param position this position
     */
    public abstract void onPositionSelected(int position);
}
