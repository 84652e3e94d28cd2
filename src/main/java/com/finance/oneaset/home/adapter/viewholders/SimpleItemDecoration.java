/*
 * Gives every RecyclerView item fixed left and right insets in pixels with no vertical spacing,
 * e.g. (16, 8) leaves 16 before and 8 after each item.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;

    public SimpleItemDecoration(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites all four sides after the superclass call, so top and bottom are always
        // zero.
        outRect.set(left, 0, right, 0);
    }
}
