/*
 * Draws a horizontal step indicator in which each VaildationIndeBean is a numbered circle with a
 * connector on its left and right. Each step is drawn in one of three states: selected (number
 * shown, primary colours), finished (no number, the done background) or pending (number shown,
 * muted colours). selectPosition takes a 1-based step, updates the finish flags in dataList,
 * records the 0-based selected index and rebinds every row. Binding then reads selectedPosition
 * and the flags together, so the selected step wins over its flag.
 */
package com.finance.oneaset.module.validation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.entity.VaildationIndeBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class ValidationHeadIndexAdapter extends BaseRecyclerAdapter {

    /**
     * A value of -1 matches no position, so no step is drawn as selected until selectPosition is
     * called.
     */
    private int selectedPosition = -1;

    public ValidationHeadIndexAdapter(Context context) {
        // Stores the context in the base class field, and later calls use it to inflate rows and
        // resolve colours.
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new IndexViewHolder(LayoutInflater.from(context).inflate(R.layout.validation_head_index_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexViewHolder viewHolder = (IndexViewHolder) holder;
        // The first step has no left connector and the last step has no right connector.
        if (position == 0) {
            viewHolder.leftView.setVisibility(View.GONE);
        } else if (position == getDataCount() - 1) {
            viewHolder.rightView.setVisibility(View.GONE);
        }
        // The selected check comes first, so a selected step is drawn as selected even when its
        // finish flag is true.
        if (selectedPosition == position) {
            viewHolder.indexView.setText(String.valueOf((position + 1)));
            viewHolder.indexView.setBackgroundResource(R.drawable.validation_head_index_bg_selected);
            viewHolder.indexView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.leftView.setBackgroundResource(R.color.colorPrimary);
            viewHolder.rightView.setBackgroundResource(R.color.colorPrimary);
        } else if (((VaildationIndeBean) dataList.get(position)).finish) {
            viewHolder.indexView.setText("");
            viewHolder.indexView.setBackgroundResource(R.drawable.validation_head_index_bg_selected_ok);
            viewHolder.leftView.setBackgroundResource(R.color.colorPrimary);
            viewHolder.rightView.setBackgroundResource(R.color.colorPrimary);
        } else {
            viewHolder.indexView.setText(String.valueOf(position + 1));
            viewHolder.indexView.setTextColor(ContextCompat.getColor(context, R.color.text_lv5));
            viewHolder.indexView.setBackgroundResource(R.drawable.validation_head_index_bg_normal);
            viewHolder.leftView.setBackgroundResource(R.color.bg_account_item);
            viewHolder.rightView.setBackgroundResource(R.color.bg_account_item);
        }
    }

    /**
     * Example: selectPosition(3) marks index 2 unfinished, marks index 1 finished, sets
     * selectedPosition to 2 and redraws all rows; selectPosition(1) only clears index 0, because
     * index -1 is ignored by markFinished.
     */
    public void selectPosition(int position) {
        // the current step is reopened, the step before it is marked as done
        markUnfinished(position - 1);
        markFinished(position - 1 - 1);
        selectedPosition = position - 1;
        notifyDataSetChanged();
    }

    private void markFinished(int position) {
        // Out-of-range indices are ignored, which lets selectPosition(1) pass -1 without effect.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ((VaildationIndeBean) dataList.get(position)).finish = true;
    }

    private void markUnfinished(int position) {
        // The index has to be non-negative; this guard checks only the upper bound.
        if (position >= getItemCount()) {
            return;
        }
        ((VaildationIndeBean) dataList.get(position)).finish = false;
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

    /**
     * Holds the two connector views and the index circle of one step, looked up once per holder.
     */
    static class IndexViewHolder extends RecyclerView.ViewHolder {

        TextView leftView;
        TextView rightView;
        TextView indexView;


        IndexViewHolder(View view) {
            super(view);
            leftView = view.findViewById(R.id.left_view);
            rightView = view.findViewById(R.id.right_view);
            indexView = view.findViewById(R.id.index_view);
        }
    }
}
