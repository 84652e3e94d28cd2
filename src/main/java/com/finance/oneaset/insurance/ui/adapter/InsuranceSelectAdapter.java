/*
 * Binds a single-choice list in which each row shows an InsuranceSelectBean.ItemBean's formatted
 * description. The check icon appears only when the item's code equals selectedCode. Row clicks go
 * to the base class's itemClickListener with the item and its position, and the final row hides
 * its divider. The adapter has one view type, zero head and foot counts and empty payload binding.
 */
package com.finance.oneaset.insurance.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.entity.InsuranceSelectBean;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * 自定义单项选择适配器
 */

public class InsuranceSelectAdapter extends BaseRecyclerAdapter {

    /**
     * This is compared by equals against each item's code during binding; a null value leaves
     * every row unchecked.
     */
    private String selectedCode;

    public InsuranceSelectAdapter(String selectedCode) {
        super();
        setSelectedCode(selectedCode);
    }

    /**
     * Only the stored code changes here, with no adapter notification, so rows already bound keep
     * their old check state until they are rebound.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_item_select_entry, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (InsuranceSelectAdapter.ItemViewHolder) holder;
        // dataList entries must be InsuranceSelectBean.ItemBean, or this cast throws
        // ClassCastException.
        final InsuranceSelectBean.ItemBean itemBean = (InsuranceSelectBean.ItemBean) dataList.get(position);

        itemHolder.nameText.setText(itemBean.getFormatDesc());

        // A null item code throws NullPointerException here, and two items sharing the selected
        // code would both show the check.
        if(itemBean.getCode().equals(selectedCode)){
            itemHolder.selectIcon.setVisibility(View.VISIBLE);
        }else{
            itemHolder.selectIcon.setVisibility(View.GONE);
        }

        // With zero head and foot counts, getItemCount()-1 points at the last data row, which is
        // the only row without a divider.
        if(position == getItemCount() -1){
            itemHolder.divider.setVisibility(View.GONE);
        }else{
            itemHolder.divider.setVisibility(View.VISIBLE);
        }


        // A fresh listener is set on each bind and captures this bind's item and position, so a
        // row recycled for another item reports the new one.
        itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view,itemBean,position);
                }
            }
        });
    }

    /**
     * Payload binds do nothing, so a change notified with payloads leaves the row's text, check
     * and divider as they were.
     */
    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        // Null is returned here while getFootCount and getHeadCount both report 0.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    /**
     * Looks up the row's views once so that binding does not search the layout again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView selectIcon;
        View rootView;
        View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = (TextView) itemView.findViewById(R.id.tv_entry_name);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            divider = itemView.findViewById(R.id.view_divider);
        }
    }
}
