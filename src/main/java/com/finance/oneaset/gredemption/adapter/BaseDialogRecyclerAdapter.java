/*
 * Fills every header, footer and extra hook of BaseRecyclerAdapter with empty defaults (zero
 * counts and null holders), so a subclass only supplies the data-item parts.
 */
package com.finance.oneaset.gredemption.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public abstract class BaseDialogRecyclerAdapter extends BaseRecyclerAdapter {

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int headPosition) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int footPosition) {

    }

    /**
     * Every row reports view type 0, so a subclass with several row layouts must override this.
     */
    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }
}
