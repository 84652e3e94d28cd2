/*
 * Adds the same horizontal gap to both sides of every item and none above or below. Two
 * neighbouring items therefore end up 2 × spacing pixels apart.
 */
package com.finance.oneaset.fund.entrance.adpter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SimpleItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, 0, spacing, 0);
    }
}
