/*
 * Shows a list of BackPlanBean items, one row each, with a period, an amount, an end date and a
 * status whose text and colour depend on whether the item was refunded. Rows come only from the
 * inherited dataList; head and foot counts are zero and their factory methods return null.
 * createItemViewHolder stores the parent's Context, which bindItemViewHolder needs for strings and
 * colours, so binding relies on a holder having been created first.
 */
package com.finance.oneaset.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.entity.BackPlanBean;
import com.finance.oneaset.order.R;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class TransferPlanAdapter extends BaseRecyclerAdapter {
    /**
     * Taken from the parent view on each holder creation and read during binding; it is null until
     * the first holder is made.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cm_item_transfer_plan, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // The cast assumes every dataList element is a BackPlanBean.
        final BackPlanBean bean = (BackPlanBean) dataList.get(position);
        // Hides the divider under the last row only. With three items, positions 0 and 1 show it
        // and position 2 hides it; a single item gets no divider.
        if (getDataCount() == 1 || getDataCount() == position + 1) {
            itemHolder.dividerView.setVisibility(View.GONE);
        } else {
            itemHolder.dividerView.setVisibility(View.VISIBLE);
        }
        itemHolder.periodView.setText(bean.formatPeriods);
        itemHolder.valueView.setText(bean.formatAmount);
        // Refunded items get the withdrawn text and others the pending text, and each state gets
        // its own colour just below.
        String status = bean.refunded ? context.getString(R.string.order_withdrawn) : context.getString(R.string.order_pend_withdrawn);
        itemHolder.statusView.setText(status);
        if (bean.refunded) {
            itemHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.common_color_98a1b3));
        } else {
            itemHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f));
        }
        // Only a positive endTime is formatted; otherwise timeView is cleared.
        if (bean.endTime > 0) {
            itemHolder.timeView.setText(FormatUtils.formatDate(bean.endTime));
        } else {
            itemHolder.timeView.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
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
     * Nothing to reload here; the rows come only from dataList.
     */
    @Override
    public void refresh() {

    }

    /**
     * Finds the row's five child views once per holder, so binding does not look them up again on
     * each bind.
     */
    static public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView periodView, valueView, timeView, statusView;

        View dividerView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            periodView = itemView.findViewById(R.id.tv_period);
            valueView = itemView.findViewById(R.id.tv_value);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_status);
            dividerView = itemView.findViewById(R.id.view_divider);

        }

    }

}
