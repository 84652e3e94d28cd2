/*
 * Renders order summary rows and decides, per order status, which amount, income, end-time,
 * payment-tip, countdown and auto-funding views are shown. Privacy mode is read from the
 * "assets_privacy" preference at construction and can be changed with setPrivacyMode. When it is
 * on, amount, last income and end time show a placeholder string instead of values. loadOrders
 * collects response pages in orders and installs them with setData, and binding reads the base
 * class's dataList by position. A tap on the content layout goes to the base itemClickListener,
 * while the auto-funding button goes to an OnAutoFundingListener set through setListener. Because
 * holders are recycled, each bind first resets the optional views to default visibilities and
 * cancels any CountDownHelper left on the row's root tag before branching on status.
 */
package com.finance.oneaset.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.CountDownHelper;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.databinding.OrderItemSummaryP2pOrderBinding;
import com.finance.oneaset.order.entity.OrderBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.net.support.TimeUtils;

public class PropertyOrderAdapter extends BaseRecyclerAdapter {

    private final Context context;
    /**
     * Pages accumulate here between refreshes; only loadOrders and clearOrders modify it.
     */
    private List<OrderBean.OrderItem> orders = new ArrayList<>();
    /**
     * This flag is read on every bind, so a change only reaches rows that are bound after it.
     */
    private boolean privacyMode;
    /**
     * This listener is optional; while it is null, auto-funding taps do nothing.
     */
    private OnAutoFundingListener listener;


    public PropertyOrderAdapter(Context context){
        this.context=context;
        // Defaults to false when the preference key has never been written.
        privacyMode = SpHelper.getBooleanByKey(context, "assets_privacy",false);
    }

    /**
     * The callback receives the bound adapter position and an open flag; every call made in this
     * class passes true.
     */
    public interface OnAutoFundingListener{
        void onAutoFunding(int position,boolean isOpen);
    }

    /**
     * This handles the button for statuses 2 and 602 when autoContinue is 0, forwarding the
     * position captured at bind time.
     */
    private void onAutoFundingClick(int position, View view) {
        if (listener!=null){
            //自动续投提示
            listener.onAutoFunding(position,true);
        }
    }


    /**
     * This handles the button for status 606 when autoContinue is not ±1, and it produces the same
     * callback as onAutoFundingClick.
     */
    private void onFundingTipClick(int position, View view) {

        if (listener!=null){
            //自动续投提示
            listener.onAutoFunding(position,true);
        }
    }

    /**
     * This does nothing when no item click listener is registered on the base adapter.
     */
    private void onItemClicked(OrderBean.OrderItem item, int position, View view) {

        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, item, position);
        }
    }

    /**
     * This only empties the list without notifying; loadOrders calls setData right after it.
     */
    public void clearOrders() {
        orders.clear();
    }

    public List<OrderBean.OrderItem> getOrders() {
        return orders;
    }

    /**
     * This only stores the flag; callers need to rebind visible rows for the mask to appear or
     * disappear.
     */
    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    public void setListener(OnAutoFundingListener listener) {
        this.listener = listener;
    }

    /**
     * baseBean must be non-null. A refresh resets orders before appending the page. A null data
     * field appends nothing, but the list is still passed to setData again.
     */
    public void loadOrders(BaseBean<OrderBean> baseBean, boolean isRefresh) {

        if (isRefresh)
            clearOrders();

        if (baseBean.data != null) {
            orders.addAll(baseBean.data.content);
        }
        setData(orders);
    }

    @Override
    public void refresh() {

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
    public int getDataCount() {
        // A null dataList counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getDataViewType(int position) {
        return 0;
    }

    @NotNull
    @Override
    public ViewHolder createHeadViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(@NotNull ViewHolder holder, int position) {

    }

    @NotNull
    @Override
    public ViewHolder createFootViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindFootViewHolder(@NotNull ViewHolder holder, int position) {

    }

    @NotNull
    @Override
    public ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to parent, and then the generated binding
        // class is bound to the inflated view.
        OrderItemSummaryP2pOrderBinding binding = OrderItemSummaryP2pOrderBinding.bind(LayoutInflater.from(context).inflate(R.layout.order_item_summary_p2p_order, parent, false));
        return new ItemViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItemViewHolder(@NotNull ViewHolder holder, int position) {

        // createItemViewHolder is the only producer of item holders, so the cast matches. The
        // holder's binding is raw-typed and is cast on each access below.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // With the head count at zero, the adapter position indexes dataList directly.
        OrderBean.OrderItem orderItem = (OrderBean.OrderItem) dataList.get(position);

        // In privacy mode the three value fields show the placeholder string, and the end time is
        // not overwritten later. Otherwise the amount uses amount when status is 1 and
        // remainAmount for any other status. For example, status 1 with amount 500,000 and
        // remainAmount 0 shows 500,000.
        if (privacyMode) {
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).amountTv.setText(context.getText(R.string.order_privacy_synbol));
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).lastIncomeTv.setText(context.getText(R.string.order_privacy_synbol));
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).endTimeTv.setText(context.getText(R.string.order_privacy_synbol));
        } else {
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).amountTv.setText(FormatUtils.formatRupiah(orderItem.status == 1 ? orderItem.amount : orderItem.remainAmount));

            // The literal "+" is prepended to the formatted last income. The color is
            // common_color_00aa89 when lastIncome is zero or more and common_color_ff4d4f when it
            // is negative.
            SpanUtils.with(((OrderItemSummaryP2pOrderBinding) viewHolder.binding).lastIncomeTv)
                    .append(String.format("+%s", FormatUtils.formatRupiah(orderItem.lastIncome)))
                    .setForegroundColor(ContextCompat.getColor(context, orderItem.lastIncome >= 0 ? R.color.common_color_00aa89 : R.color.common_color_ff4d4f))
                    .create();
        }


        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).nameTv.setText(orderItem.name);

        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).statusTv.setText(orderItem.statusFormat);

        /**
         * region 起息前/持有中状态 订单展示逻辑
         */
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).lastIncomeLabelTv.setVisibility(View.VISIBLE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).lastIncomeTv.setVisibility(View.VISIBLE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).endTimeLabelTv.setVisibility(View.VISIBLE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).endTimeTv.setVisibility(View.VISIBLE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).payTipTv.setVisibility(View.GONE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).waitTimeTv.setVisibility(View.GONE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeTv.setVisibility(View.GONE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeLabelTv.setVisibility(View.GONE);
        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).amountLabelTv.setText(context.getString(R.string.order_pending_amount));


        // A recycled row may carry a CountDownHelper in its root tag from an earlier binding. It
        // is cancelled here before the row is bound to a different order.
        Object tag = ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).getRoot().getTag();
        if(tag instanceof CountDownHelper){
            ((CountDownHelper) tag).cancel();
        }

        // Status 1 switches the amount label to the top-up text. It hides the income, end-time,
        // auto-funding and wait views, then shows either the payment tip or the remaining-time
        // countdown.
        if (orderItem.status == 1) {
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).amountLabelTv.setText(context.getString(R.string.order_topup_Top_Amount_new));

            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).lastIncomeLabelTv.setVisibility(View.GONE);
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).lastIncomeTv.setVisibility(View.GONE);
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).endTimeLabelTv.setVisibility(View.GONE);
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).endTimeTv.setVisibility(View.GONE);

            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingDivider.setVisibility(View.GONE);
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingLayout.setVisibility(View.GONE);
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.GONE);

            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).waitTimeTv.setVisibility(View.GONE);

            // A null or empty payId shows the not-generated tip. An estimated wait is added only
            // while scheduledTime is still ahead of the current time.
            if (TextUtils.isEmpty(orderItem.payId)) {
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).payTipTv.setVisibility(View.VISIBLE);
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).payTipTv.setText(R.string.order_va_not_generate);

                // scheduledTime is compared with TimeUtils.getCurrentTime(), so both must use the
                // same time base. The wait text is formatted from scheduledLeftTime, not from
                // scheduledTime.
                if (orderItem.scheduledTime > TimeUtils.getCurrentTime()) {
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).waitTimeTv.setVisibility(View.VISIBLE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).waitTimeTv.setText(String.format(context.getString(R.string.order_estimated_wait_time), FormatUtils.formatTimeOfDay(orderItem.scheduledLeftTime)));
                } else {
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).waitTimeTv.setVisibility(View.GONE);
                }
            } else {
                // When a payId exists, the remaining time is shown only while expiredTime is later
                // than the current time; otherwise both countdown views stay hidden.
                if (orderItem.expiredTime > TimeUtils.getCurrentTime()) {

                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeTv.setVisibility(View.VISIBLE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeLabelTv.setVisibility(View.VISIBLE);

                    // leftTime is formatted once when the row is bound, so this text is a snapshot
                    // and does not update here afterwards.
                    String leftTimeText = FormatUtils.formatTimeOfDay(orderItem.leftTime);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeTv.setText(leftTimeText);
                } else {
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeTv.setVisibility(View.GONE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).leftTimeLabelTv.setVisibility(View.GONE);
                }
            }
        } else {
            // When autoBtn is set, the default auto-funding look is applied first: all three views
            // visible, a 160dp text width, an orange background, white bold text and no click
            // listener. The status cases below then override only what differs. Statuses not
            // handled by the switch keep this default.
            if (orderItem.autoBtn) {
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingDivider.setVisibility(View.VISIBLE);
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingLayout.setVisibility(View.VISIBLE);
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.VISIBLE);
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setMaxWidth(DensityUtil.dp2px(160.0f));
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ff7d0f_radius_24));
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setTypeface(Typeface.DEFAULT_BOLD);
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setVisibility(View.GONE);
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setText(context.getString(R.string.order_auto_continue_funding));
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setText(context.getString(R.string.order_list_auto_funding_tip));
                ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setOnClickListener(null);

                // Any status other than 4, 2, 602 or 606 falls through with the default button
                // text and no click handler.
                switch (orderItem.status) {
                    // For status 4, the button stays visible but has no click handler.
                    case 4: {
                        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.VISIBLE);
                        // continueStatus 2 turns the button into plain text with no background,
                        // common_color_636d80 and the normal typeface. The continue interest is
                        // shown through formatOneDecimal, and the doubled %% in the format string
                        // adds a literal percent sign.
                        if (orderItem.continueStatus == 2) {
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setVisibility(View.VISIBLE);
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setText(String.format("+%s%%", FormatUtils.formatOneDecimal(orderItem.continueInterest)));

                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setText(context.getString(R.string.order_auto_continue_funding));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.VISIBLE);
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setBackground(null);
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setText(context.getString(R.string.order_in_auto_continue_funding_tip));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setTextColor(ContextCompat.getColor(context, R.color.common_color_636d80));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setTypeface(Typeface.DEFAULT);
                        }

                    }
                    break;
                    // Statuses 2 and 602 share this branch.
                    case 2:
                    case 602: {
                        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setText(context.getString(R.string.order_auto_continue_funding));
                        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setVisibility(View.VISIBLE);
                        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setText(String.format("+%s%%", FormatUtils.formatOneDecimal(orderItem.continueInterest)));

                        // For an int, Math.abs(x) == 0 holds only when x is 0. In that case the
                        // button becomes tappable; any other value hides it and widens the text to
                        // 245dp for the days-to-maturity tip built from matureDays.
                        if (Math.abs(orderItem.autoContinue) == 0) {
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setText(context.getString(R.string.order_list_auto_funding_tip));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.VISIBLE);
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setOnClickListener((View view) -> onAutoFundingClick(position, view));
                        } else {
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.GONE);
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setMaxWidth(DensityUtil.dp2px(245.0f));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setText(context.getString(R.string.order_property_order_list_days_to_auto_funding_tip, orderItem.matureDays));
                        }
                    }
                    break;
                    // For status 606 the logic is reversed: the days tip replaces the button when
                    // autoContinue is set.
                    case 606: {
                        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setVisibility(View.VISIBLE);
                        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).continueInterestTv.setText(String.format("+%s%%", FormatUtils.formatOneDecimal(orderItem.continueInterest)));

                        // Math.abs(x) == 1 holds for both 1 and -1, so either value hides the
                        // button. Other values, including 0, keep the button and route taps to
                        // onFundingTipClick.
                        if (Math.abs(orderItem.autoContinue) == 1) {
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.GONE);
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setMaxWidth(DensityUtil.dp2px(245.0f));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setText(context.getString(R.string.order_property_order_list_days_to_auto_funding_tip, orderItem.matureDays));
                        } else {
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setText(context.getString(R.string.order_auto_continue_funding));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setText(context.getString(R.string.order_list_auto_funding_tip));
                            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setOnClickListener((View view) -> onFundingTipClick(position, view));

                        }
                    }
                    break;
                }
            } else {
                // Without autoBtn, both branches end with the divider, layout and button all GONE.
                // For status 4 the button additionally keeps the orange background, white color
                // and bold typeface set here.
                if (orderItem.status == 4) {
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingDivider.setVisibility(View.VISIBLE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingLayout.setVisibility(View.VISIBLE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.VISIBLE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingTv.setMaxWidth(DensityUtil.dp2px(160.0f));
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ff7d0f_radius_24));
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setTypeface(Typeface.DEFAULT_BOLD);


                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingDivider.setVisibility(View.GONE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingLayout.setVisibility(View.GONE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.GONE);

                } else {
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingDivider.setVisibility(View.GONE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingLayout.setVisibility(View.GONE);
                    ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).autoFundingBtn.setVisibility(View.GONE);
                }
            }
        }

        ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).contentLayout.setOnClickListener((View view) -> onItemClicked(orderItem, position, view));

        // Only isRead equal to 2 shows the unread marker; it is reset in both branches because
        // holders are reused.
        if (orderItem.isRead == 2) {
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).unreadOrderView.setVisibility(View.VISIBLE);
        } else {
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).unreadOrderView.setVisibility(View.GONE);
        }

        /**
         * endregion
         */

        /**
         * region 投资本金/订单状态之下 统一状态
         */
        if (!privacyMode) {
            ((OrderItemSummaryP2pOrderBinding) viewHolder.binding).endTimeTv.setText(FormatUtils.formatDate(orderItem.endTime));
        }
        /**
         * endregion
         */
    }

    @Override
    public void bindItemViewHolderWithPayloads(@NotNull ViewHolder holder, int position, @NotNull List payloads) {

    }

    /**
     * The holder is generic over the binding type, but the adapter uses it raw, so binding is cast
     * to OrderItemSummaryP2pOrderBinding wherever it is read.
     */
    public static class ItemViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        T binding;

        /**
         * The binding's root becomes the item view, so the binding must be inflated before the
         * holder is created.
         */
        public ItemViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
