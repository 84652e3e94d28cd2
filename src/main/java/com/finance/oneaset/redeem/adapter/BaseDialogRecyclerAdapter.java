/*
 * Gives dialog lists a RecyclerView adapter base with no header or footer rows and a single data
 * view type. Each header, footer and payload hook of BaseRecyclerAdapter is filled with a no-op, a
 * zero or a null, and subclasses inherit these defaults.
 */
package com.finance.oneaset.redeem.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public abstract class BaseDialogRecyclerAdapter extends BaseRecyclerAdapter {
    @Override
    public void refresh() {}

    @Override
    public int getDataViewType(int position) {
        // Returning 0 for every position puts all data rows in one view type.
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int headType) {
        // The null holder pairs with the zero head count above.
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int footType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Partial-update payloads are dropped here; only overriding this method changes that.
     */
    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }




}
