/*
 * Lists repayment plan entries followed by one fixed bottom row, with no header. Rows are supplied
 * through setPlans, which passes the list to setData. Each row casts its dataList entry to
 * BackPlanBean and shows the formatted periods, the amount and an end date. The footer is a static
 * layout whose holder keeps no views, so bindFootViewHolder has nothing to fill.
 */
package com.finance.oneaset.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.entity.BackPlanBean;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class TransferPlanAdapter extends BaseRecyclerAdapter {


    public TransferPlanAdapter() {
        super();

    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getFootCount() {
        // One bottom row is reported even when there are no plans.
        return 1;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getDataCount() {
        return dataList.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // position indexes dataList directly, so it is a data position, and every entry must be a
        // BackPlanBean.
        BackPlanBean info = (BackPlanBean) dataList.get(position);
        itemViewHolder.tvPeriod.setText(info.formatPeriods);
        itemViewHolder.tvValue.setText(info.formatAmount);
        // An endTime of 0 or less is treated as absent, and the time view is cleared.
        if (info.endTime > 0) {
            itemViewHolder.tvTime.setText(FormatUtils.formatDate(info.endTime));
        } else {
            itemViewHolder.tvTime.setText("");
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int Position, List payloads) {

    }


    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    /**
     * Inflated from the parent's context. The layout needs no binding, which is why
     * BottomItemViewHolder keeps no view references.
     */
    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int footType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.melmenix_item_transfer_plan_bottom, parent, false);
        return new BottomItemViewHolder(view);
    }

    /**
     * There is only one view type, so every data row is an ItemViewHolder built from the shared
     * plan row layout.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_item_transfer_plan, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Typed entry point that limits callers to BackPlanBean lists, matching the cast in
     * bindItemViewHolder.
     */
    public void setPlans(@Nullable List<BackPlanBean> data) {
        setData(data);
    }

    public static class BottomItemViewHolder extends RecyclerView.ViewHolder {
        public BottomItemViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Looks up the period, value, time, status and divider views once per holder so that binding
     * avoids repeated lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvPeriod;
        TextView tvValue;
        TextView tvTime;
        TextView tvStatus;
        View viewDivider;

        public ItemViewHolder(View view) {
            super(view);
            tvPeriod = view.findViewById(R.id.tv_period);
            tvValue = view.findViewById(R.id.tv_value);
            tvTime = view.findViewById(R.id.tv_time);
            tvStatus = view.findViewById(R.id.tv_status);
            viewDivider = view.findViewById(R.id.view_divider);
        }
    }

    @Override
    public void refresh() {
    }

}
