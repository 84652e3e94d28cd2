/*
 * Shows fund transaction records in a RecyclerView through BaseRecyclerAdapter. The head and foot
 * counts are zero here, so each data position is a record. The adapter owns the records list:
 * updateRecords appends to it, optionally clearing it first, and then notifies. bindItemViewHolder
 * reads the list by position to fill each row's trade badge, amount, status text, date and expiry
 * countdown. A tap on a row goes to the base class's itemClickListener when one is set.
 */
package com.finance.oneaset.fund.transaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.Logger;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.fund.R;
import com.finance.oneaset.fund.databinding.FtransactionItemRecordLayoutBinding;
import com.finance.oneaset.fund.databinding.FtransactionTransactionItemFooterLayoutBinding;
import com.finance.oneaset.fund.transaction.entity.TransactionRecordBean;
import com.finance.oneaset.view.ItemViewBindingHolder;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.net.support.TimeUtils;

/***
 * 基金交易记录适配器
 */
public class FundTransactionRecordListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    /**
     * Backing list for getDataCount and binding; getRecords returns this same instance, so a
     * caller's changes to it reach the adapter without any notify.
     */
    private ArrayList<TransactionRecordBean> records;

    public FundTransactionRecordListAdapter(Context context) {
        records = new ArrayList<>();
        this.context = context;
    }

    /**
     * Passes the row's root view, its record and the position it was bound at; nothing happens
     * when no listener is registered.
     */
    private void onRecordClicked(ItemViewBindingHolder holder, TransactionRecordBean bean, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(((FtransactionItemRecordLayoutBinding) holder.binding).getRoot(), bean, position);
        }
    }

    /**
     * clearRecords 删除全部数据
     *
     */
    private void clearRecords() {
        this.records.clear();
    }

    public List<TransactionRecordBean> getRecords() {
        return this.records;
    }

    /**
     * With clear false the items are appended: 20 existing records plus a page of 10 gives 30,
     * while clear true leaves only the 10. A null list leaves records as they are but is still
     * handed to setDataNoNotify. The whole list is then redrawn, not only the inserted range.
     */
    public void updateRecords(ArrayList<TransactionRecordBean> list, boolean clear) {
        if (clear) {
            clearRecords();
        }
        if (list != null) {
            this.records.addAll(list);
        }
        setDataNoNotify(list);
        notifyDataSetChanged();
    }


    @Override
    public void refresh() {
    }

    @Override
    public int getDataCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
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
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every data row uses the record layout, which matches the single view type 0 returned by
        // getDataViewType.
        FtransactionItemRecordLayoutBinding binding = FtransactionItemRecordLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.ftransaction_item_record_layout, parent, false));
        return new ItemViewBindingHolder<>(binding);
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createItemViewHolder builds every item holder with this binding
        // type.
        ItemViewBindingHolder<FtransactionItemRecordLayoutBinding> holder = (ItemViewBindingHolder<FtransactionItemRecordLayoutBinding>) viewHolder;
        TransactionRecordBean bean = records.get(position);
        // Trade type 100 gets the buy badge and 200 the sell badge; any other value leaves the
        // badge text and colors as they were.
        if (bean.getTradeType() == 100) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.common_color_fff4ea));
            holder.binding.dealTypeTv.setText(R.string.ftransaction_buy);
        } else if (bean.getTradeType() == 200) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(context, R.color.common_color_3667ef));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.common_color_ebf5fd));
            holder.binding.dealTypeTv.setText(R.string.ftransaction_sell);
        }

        holder.binding.productNameTv.setText(bean.getFundName());
        double value = 0;
        // tradeMsg is parsed as the amount; a null or unparsable value is logged and 0 is shown
        // instead.
        try {
            value = Double.parseDouble(bean.getTradeMsg());
        } catch (Exception e) {
            Logger.logDebug("bean.getTradeMsg() error " + bean.getTradeMsg());
        }

        String strValue;
        // Buys, and sells with status 30, show as signed rupiah; every other case, such as a sell
        // with status 10, is formatted with formatUnit.
        if (bean.getTradeType() == 100) {
            strValue = FormatUtils.formatRupiahSimpleSigned(value, false);
        } else if (bean.getTradeType() == 200 && bean.getTradeStatus() == 30) {
            strValue = FormatUtils.formatRupiahSimpleSigned(value, false);
        } else {
            strValue = FormatUtils.formatUnit(value);
        }
        holder.binding.earningsTv.setText(strValue);
        holder.binding.progressTv.setText(bean.getTradeDesc());
        holder.binding.dateTv.setText(FormatUtils.formatDateTime(bean.getUpdateTime()));

        // A countdown appears only for status 10 with a nonzero expiry. The remaining time is the
        // expiry minus the current time: if the expiry is 5000 ahead, 5000 goes to
        // formatTimeOfDay, and an expiry already passed shows 00:00:00.
        if ((bean.getTradeStatus() == 10)
                && bean.getExpireTimeOut() != 0) {
            holder.binding.countDownTv.setVisibility(View.VISIBLE);
            long countDownTime = bean.getExpireTimeOut() - TimeUtils.getCurrentTime();
            if (countDownTime > 0) {
                strValue = FormatUtils.formatTimeOfDay(countDownTime);
            } else {
                strValue = "00:00:00";
            }
            holder.binding.countDownTv.setText(strValue);
        } else {
            // Hidden in every other case, because a recycled holder may have shown the countdown
            // for an earlier record.
            holder.binding.countDownTv.setVisibility(View.GONE);
        }

        // The listener captures the position from this bind and is replaced each time the row is
        // bound again.
        holder.binding.getRoot().setOnClickListener(view -> onRecordClicked(holder, bean, position, view));
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        FtransactionTransactionItemFooterLayoutBinding binding = FtransactionTransactionItemFooterLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.ftransaction_transaction_item_footer_layout, parent, false));
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
