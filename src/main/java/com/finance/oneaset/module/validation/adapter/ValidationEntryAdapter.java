/*
 * Lists ValEntryBean.ContentBean choices as selectable rows, each showing its value text. A row
 * shows a check icon when its value equals the stored selectedValue. Every row hides its divider
 * only if it is the last one. Taps are forwarded to the base adapter's itemClickListener with the
 * row's bean and position. There are no header or footer rows, so positions index dataList
 * directly.
 */
package com.finance.oneaset.module.validation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.ValEntryBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class ValidationEntryAdapter extends BaseRecyclerAdapter {

    /**
     * Compared with each row's value using String.equals, so the match is exact and
     * case-sensitive; a null value checks no row.
     */
    private String selectedValue;

    public ValidationEntryAdapter(String selectedValue) {
        setSelectedValue(selectedValue);
    }

    /**
     * Only stores the value; rows already bound keep their old check state until the adapter is
     * notified to rebind.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.validation_entry_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // dataList has to hold ContentBean objects here, unlike other adapters built on the same
        // base class.
        ValEntryBean.ContentBean content = (ValEntryBean.ContentBean) dataList.get(position);
        viewHolder.titleView.setText(content.getValue());
        // Every branch sets visibility explicitly, so a recycled holder never keeps the check
        // state of an earlier row.
        if (content.getValue().equals(selectedValue)) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
        }
        // For example, with four items, only position 3 hides its divider; getItemCount equals the
        // data count while head and foot counts are zero.
        if (position == getItemCount() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind and captures this bind's bean and position, so a
        // recycled view reports the row it now shows.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No click is reported until a listener has been assigned in the base adapter.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, content, position);
                }
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView checkIcon;
        View dividerView;
        View rootView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.title_view);
            checkIcon = itemView.findViewById(R.id.check_icon);
            dividerView = itemView.findViewById(R.id.divider_view);
        }
    }
}
