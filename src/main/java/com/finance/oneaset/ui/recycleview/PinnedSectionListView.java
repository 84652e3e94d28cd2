/*
 * Each scroll callback runs updatePinned, which finds the nearest header at or above the first
 * visible row and has the adapter build that row's view by hand. It also works out how far the
 * next visible header pushes that view up. dispatchDraw then paints the stored view over the
 * children. The state these two methods share is pinnedView, pinnedPosition and pinnedOffset.
 */
package com.finance.oneaset.ui.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section header rows stay pinned at the top while their section scrolls
 * under them; the next header pushes the pinned one up. The adapter tells which view types are
 * headers.
 */
public class PinnedSectionListView extends ListView implements AbsListView.OnScrollListener {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The header drawn over the list; null turns the overlay off, as when no header lies above the
     * first visible row.
     */
    private View pinnedView;
    /**
     * Adapter position of pinnedView's row, -1 before any is built; a different section forces a
     * rebuild.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how far the next header pushes the pinned one up.
     */
    private int pinnedOffset;

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updatePinned(firstVisibleItem, visibleItemCount);
    }

    /**
     * Any adapter not implementing PinnedSectionListAdapter never pins a row.
     */
    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleCount == 0 || first >= adapter.getCount()) {
            pinnedView = null;
            return;
        }
        // Walks up from the first visible row, e.g. first = 7 with headers at 0 and 5 pins row 5.
        int section = first;
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        if (section < 0) {
            pinnedView = null;
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            // The view is never added as a child, so it is measured and laid out here at the
            // list's content width and its own natural height.
            View view = adapter.getView(section, section == pinnedPosition ? pinnedView : null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        for (int i = 1; i < visibleCount && first + i < adapter.getCount(); i++) {
            if (isPinned(adapter, first + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    // E.g. pinned height 60 and next header top 40 give offset -20, sliding the
                    // pinned header up.
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the pinned header paints on top of them.
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
