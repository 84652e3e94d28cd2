/*
 * Gives every item the same fixed pixel offsets on each side, set once in the constructor.
 * ImageSelectView uses it for a right and bottom gap.
 */
package com.finance.oneaset.community.base.view.ImageSelect;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * The arguments run left, right, top, bottom, unlike Rect's own left, top, right, bottom
     * order.
     */
    public SimpleItemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever the superclass set, so an item's place in the list has no effect on
        // its offsets.
        outRect.set(left, top, right, bottom);
    }
}
