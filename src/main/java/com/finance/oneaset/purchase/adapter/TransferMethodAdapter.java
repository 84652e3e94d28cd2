/*
 * Lists payment steps beneath a single header that describes the transfer method, with no footer.
 * setMethodInfo stores a TransferMethodBean as the header source and hands its repaymentInfoList
 * to setData, so the header text and the rows come from the same bean. Each row casts its dataList
 * entry to PaymentInfo and shows the period, title, content and a formatted time.
 */
package com.finance.oneaset.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.TransferMethodBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class TransferMethodAdapter extends BaseRecyclerAdapter {

    /**
     * Stays null until setMethodInfo receives a non-null bean, and the header binds no text while
     * it is null.
     */
    private TransferMethodBean headerInfo;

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
        // The header is always counted, even before any payment data arrives.
        return 1;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
        // createHeadViewHolder only ever returns a HeaderViewHolder, and this cast relies on that.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        if (headerInfo != null) {
            headerViewHolder.tvTransferMethodTips.setText(headerInfo.content);
            headerViewHolder.tvDesc.setText(headerInfo.example);
        }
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
        // position indexes dataList directly, so it counts data rows only, excluding the header.
        TransferMethodBean.PaymentInfo paymentInfo = (TransferMethodBean.PaymentInfo) dataList.get(position);
        // The last row drops its divider only when there are at least two rows. With three rows,
        // position 2 gives 2 + 1 == 3, so the divider is hidden. With one row, position 0 fails
        // the count check and keeps its divider.
        if (getDataCount() > 1 && getDataCount() == position + 1) {
            itemViewHolder.viewDivider.setVisibility(View.GONE);
        } else {
            itemViewHolder.viewDivider.setVisibility(View.VISIBLE);
        }
        itemViewHolder.tvPeriod.setText(paymentInfo.period);
        itemViewHolder.tvTitle.setText(paymentInfo.title);
        itemViewHolder.tvContent.setText(paymentInfo.content);
        // A time of 0 or less is treated as absent, and the time view is cleared.
        if (paymentInfo.time > 0) {
            itemViewHolder.tvTime.setText(FormatUtils.formatDate(paymentInfo.time));
        } else {
            itemViewHolder.tvTime.setText("");
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int Position, List payloads) {
    }


    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int headType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.melmenix_item_transfer_method_head, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int footType) {
        return null;
    }

    /**
     * There is only one data view type, so every data row uses ItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.melmenix_item_transfer_method, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refresh() {

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTransferMethodTips;
        TextView tvDesc;

        public HeaderViewHolder(View view) {
            super(view);
            tvTransferMethodTips = view.findViewById(R.id.tv_transfer_method_tips);
            tvDesc = view.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Looks up the row views once per holder. tvTime is cleared rather than hidden when an entry
     * has no time.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvPeriod;
        TextView tvTime;
        TextView tvTitle;
        TextView tvContent;
        View viewDivider;

        public ItemViewHolder(View view) {
            super(view);
            tvPeriod = view.findViewById(R.id.tv_period);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
            viewDivider = view.findViewById(R.id.view_divider);
        }
    }

    /**
     * A null bean is ignored, which keeps the previous header and rows. Otherwise the header is
     * replaced and repaymentInfoList becomes the row data.
     */
    public void setMethodInfo(@Nullable TransferMethodBean data) {
        if (data != null) {
            headerInfo = data;
            setData(headerInfo.repaymentInfoList);
        }
    }
}
