package com.finance.oneaset.view.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.SectionItem;

/**
 * Subclasses map an adapter layout position to its SectionItem through getSectionForPosition; both
 * callbacks look up the section for the view in question.
 */
public abstract class DecorationY_DividerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getSectionForPosition(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        throw null;
    }

    public abstract SectionItem getSectionForPosition(int position);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no attached children there is nothing to draw, so no section is looked up.
        if (parent.getChildCount() > 0) {
            View childAt = parent.getChildAt(0);
            getSectionForPosition(((RecyclerView.LayoutParams) childAt.getLayoutParams()).getViewLayoutPosition());
            throw null;
        }
    }

}
