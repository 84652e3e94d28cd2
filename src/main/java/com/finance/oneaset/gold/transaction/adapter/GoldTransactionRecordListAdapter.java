/*
 * Binds gold transaction records to rows of a RecyclerView list. The numeric record type picks
 * each row's label colors and text, the amount format, the countdown text and the transfer line.
 * Types 100 and 600 can show a countdown computed from the current time when the row is bound.
 * Tapping a row goes to the inherited item click listener; tapping the countdown text of a
 * type-400 record sends its order id to the OrderClickListener. There are no header or footer rows
 * and only one view type, and updateRecords passes each new page to addData or setData.
 */
package com.finance.oneaset.gold.transaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.gold.transaction.databinding.GoldTrtItemRecordLayoutBinding;
import com.finance.oneaset.gold.transaction.databinding.GoldTrtTransactionItemFooterLayoutBinding;
import com.finance.oneaset.gold.transaction.entity.GoldTransactionRecordBean;
import com.finance.oneaset.view.ItemViewBindingHolder;
import com.finance.oneaset.view.recyclerview.AsetkuBaseAdapter;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.net.support.TimeUtils;

/**
 * Relies on the inherited dataList, context and itemClickListener fields. All four holder type
 * parameters are plain RecyclerView.ViewHolder, so the bind methods cast holders to
 * ItemViewBindingHolder themselves.
 */
public class GoldTransactionRecordListAdapter extends AsetkuBaseAdapter<GoldTransactionRecordBean, RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    /**
     * Null until setOrderClickListener is called; the countdown click handler checks for null
     * before using it.
     */
    private OrderClickListener orderClickListener;

    /**
     * Receives the orderId of a type-400 record whose countdown text was tapped.
     */
    public interface OrderClickListener {
        void onOrderClick(long orderId);
    }

    /**
     * Stores the context in the inherited field. It is used to inflate rows and to read colors,
     * strings and drawables, so it must be non-null before any row is created or bound.
     */
    public GoldTransactionRecordListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Fills every view of the row on each bind. Rows are recycled, so each type branch sets the
     * visibility of both countDownTv and transferTv and the color of progressTv; otherwise state
     * from the previously bound record would stay on screen.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String amount;
        final ItemViewBindingHolder itemViewBindingHolder = (ItemViewBindingHolder) holder;
        // position indexes dataList directly, because getHeadCount returns 0 and there are no
        // header rows to offset it.
        final GoldTransactionRecordBean bean = this.dataList.get(position);
        bindTypeLabel(itemViewBindingHolder, bean);
        ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).productNameTv.setText(bean.productName);
        ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).dateTv.setText(FormatUtils.formatDateTime(bean.updateTime));
        ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setText(bean.tradeDesc);
        int type = bean.type;
        // Picks the amount text by type. Types 100 and 200, and any unknown type, show tradeAmount
        // as a signed rupiah value. Type 300 puts "- " before tradeGram, and types 400 and 600 put
        // "+ " before it. For example, a type-300 record shows "- " followed by formatGram of its
        // tradeGram.
        if (type == 100 || type == 200) {
            amount = FormatUtils.formatRupiahSimpleSigned(bean.tradeAmount, false);
        } else if (type == 300) {
            amount = "- " + FormatUtils.formatGram(bean.tradeGram);
        } else if (type == 400) {
            amount = "+ " + FormatUtils.formatGram(bean.tradeGram);
        } else if (type == 600) {
            amount = "+ " + FormatUtils.formatGram(bean.tradeGram);
        } else {
            amount = FormatUtils.formatRupiahSimpleSigned(bean.tradeAmount, false);
        }
        ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).earningsTv.setText(amount);
        // Shown once the deadline has already passed.
        String zeroCountDown = "00:00:00";
        // Only type 100 with a set expireTimeOut shows the clock countdown; an expireTimeOut of 0
        // falls through to the last branch, which hides it.
        if (type == 100 && bean.expireTimeOut != 0L) {
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.VISIBLE);
            // remaining is computed once per bind, so the text reflects the time the row was
            // bound. If expireTimeOut is 5000 ms after now, remaining is 5000 and goes to
            // formatTimeOfDay; if the time is already past, remaining is zero or negative and the
            // zero text is used.
            long remaining = bean.expireTimeOut - TimeUtils.currentTimeMillis();
            String countDown = remaining > 0L ? FormatUtils.formatTimeOfDay(remaining) : zeroCountDown;
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.gold_trt_ic_count_down_clock, null), null, null, null);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setText(countDown);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setVisibility(View.GONE);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setTextColor(this.context.getResources().getColor(R.color.common_color_98a1b3));
        } else if (type == 400) {
            // A type-400 record shows the to-receive text only while gold is waiting. The drawable
            // is cleared because a recycled row may still carry the clock icon from a type 100 or
            // 600 record.
            if (bean.hasWaitReceiveGold()) {
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.VISIBLE);
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setText(this.context.getString(R.string.gold_trt_to_receive));
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.GONE);
            }
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setTextColor(this.context.getResources().getColor(R.color.common_color_98a1b3));
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setVisibility(View.VISIBLE);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setText(String.format(this.context.getString(R.string.gold_trt_from_num), bean.transferPhone));
        } else if (type == 300) {
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setVisibility(View.VISIBLE);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setText(String.format(this.context.getString(R.string.gold_trt_to_num), bean.receivePhone));
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.GONE);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setTextColor(this.context.getResources().getColor(R.color.common_color_98a1b3));
        } else if (type == 600) {
            // Only rewardStatus 1 gets countdown handling and the c19052 progress color; any other
            // status hides both countDownTv and transferTv.
            if (1 == bean.rewardStatus) {
                long remaining = bean.rewardExpireTime - TimeUtils.currentTimeMillis();
                // 86400000 ms is 24 hours. With 2 days left the countdown stays hidden, with 3
                // hours left it shows formatTimeOfDay of the remaining time, and once expired it
                // shows 00:00:00.
                if (remaining > 86400000L) {
                    ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.GONE);
                } else if (remaining > 0L) {
                    String formatTimeOfDay = FormatUtils.formatTimeOfDay(remaining);
                    ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.VISIBLE);
                    ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setText(formatTimeOfDay);
                } else {
                    ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.VISIBLE);
                    ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setText("00:00:00");
                }
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.gold_trt_ic_count_down_clock, null), null, null, null);
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setVisibility(View.GONE);
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setTextColor(this.context.getResources().getColor(R.color.common_color_c19052));
            } else {
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.GONE);
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setVisibility(View.GONE);
                ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setTextColor(this.context.getResources().getColor(R.color.common_color_98a1b3));
            }
        } else {
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).transferTv.setVisibility(View.GONE);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setVisibility(View.GONE);
            ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).progressTv.setTextColor(this.context.getResources().getColor(R.color.common_color_98a1b3));
        }
        ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).countDownTv.setOnClickListener(new View.OnClickListener() {
            // Set again on every bind, replacing the listener from the row's previous record; the
            // captured bean is the record bound most recently.
            @Override
            public void onClick(View v) {
                // Only type-400 records report a tap, matching the to-receive text shown in that
                // branch; taps on other types are ignored.
                if (bean.type == 400 && GoldTransactionRecordListAdapter.this.orderClickListener != null) {
                    GoldTransactionRecordListAdapter.this.orderClickListener.onOrderClick(bean.orderId);
                }
            }
        });
        ((GoldTrtItemRecordLayoutBinding) itemViewBindingHolder.binding).getRoot().setOnClickListener(view -> dispatchItemClick(itemViewBindingHolder, bean, position, view));
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    }

    /**
     * Forwards to the inherited itemClickListener only when one is set, passing the row's root
     * view, the bean and the position captured when the row was bound.
     */
    private void dispatchItemClick(ItemViewBindingHolder holder, GoldTransactionRecordBean bean, int position, View v) {
        BaseRecyclerAdapter.OnAdapterItemClickListener onItemClickListener = this.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(((GoldTrtItemRecordLayoutBinding) holder.binding).getRoot(), bean, position);
        }
    }

    /**
     * Sets the label text and colors from the record type. Types 100, 400 and 600 use c19052 text
     * on an f8e8cf background, while 200 and 300 use 3667ef on ebf5fd. Types 300 and 400 share the
     * gift text and differ only by color. VISIBLE is set first so that a label hidden on a
     * recycled row for an unknown type shows again.
     */
    private void bindTypeLabel(ItemViewBindingHolder<GoldTrtItemRecordLayoutBinding> holder, GoldTransactionRecordBean bean) {
        int type = bean.type;
        holder.binding.dealTypeTv.setVisibility(View.VISIBLE);
        if (type == 100) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(this.context, R.color.common_color_c19052));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(this.context, R.color.common_color_f8e8cf));
            holder.binding.dealTypeTv.setText(R.string.gold_trt_buy);
        } else if (type == 400) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(this.context, R.color.common_color_c19052));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(this.context, R.color.common_color_f8e8cf));
            holder.binding.dealTypeTv.setText(R.string.gold_trt_gift);
        } else if (type == 200) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(this.context, R.color.common_color_3667ef));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(this.context, R.color.common_color_ebf5fd));
            holder.binding.dealTypeTv.setText(R.string.gold_trt_sell);
        } else if (type == 300) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(this.context, R.color.common_color_3667ef));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(this.context, R.color.common_color_ebf5fd));
            holder.binding.dealTypeTv.setText(R.string.gold_trt_gift);
        } else if (type == 600) {
            holder.binding.dealTypeTv.setTextColor(ContextCompat.getColor(this.context, R.color.common_color_c19052));
            holder.binding.dealTypeTv.setBackgroundColor(ContextCompat.getColor(this.context, R.color.common_color_f8e8cf));
            holder.binding.dealTypeTv.setText(R.string.gold_trt_reward_simple);
        } else {
            holder.binding.dealTypeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Row count is the data list size; getHeadCount and getFootCount return 0 and getDataViewType
     * always returns 0, so every row is an item row of one type.
     */
    @Override
    public int getDataCount() {
        return this.dataList.size();
    }

    @Override
    public int getDataViewType(int position) {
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
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the view itself.
        GoldTrtItemRecordLayoutBinding bind = GoldTrtItemRecordLayoutBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.gold_trt_item_record_layout, parent, false));
        return new ItemViewBindingHolder<>(bind);
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        GoldTrtTransactionItemFooterLayoutBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.gold_trt_transaction_item_footer_layout, parent, false));
        return null;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * The caller chooses through isLoadMore whether the list goes to the inherited addData or
     * setData. The list is passed on as given, and no change notification is issued here.
     */
    public void updateRecords(ArrayList<GoldTransactionRecordBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            addData(list);
        } else {
            setData(list);
        }
    }

    /**
     * Passing null stops countdown taps from being reported.
     */
    public void setOrderClickListener(OrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }
}
