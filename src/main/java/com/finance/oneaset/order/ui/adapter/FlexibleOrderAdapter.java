/*
 * Renders order items as list rows, each with a name, a Rupiah total, the last income prefixed
 * with "+", an optional subtitle badge and an unread marker. loadOrders takes a response wrapper,
 * optionally clears orders first, appends the page's content, installs orders through
 * setDataNoNotify and then calls notifyDataSetChanged. Binding reads the base class's dataList,
 * and a tap on a row's content layout is forwarded with the item and its position to the base
 * class's itemClickListener. getOrders returns the orders list instance itself, so callers see
 * every later load.
 */
package com.finance.oneaset.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.databinding.OrderItemFlexibleOrderBinding;
import com.finance.oneaset.order.entity.OrderBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FlexibleOrderAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Pages accumulate here between refreshes; loadOrders and clearOrders are the only methods in
     * this class that change it.
     */
    private List<OrderBean.OrderItem> orders = new ArrayList<>();

    public FlexibleOrderAdapter(Context context){
        this.context=context;
    }

    /**
     * This does nothing when no item click listener has been registered on the base adapter.
     */
    private void onItemClicked(OrderBean.OrderItem item, int position, View view){
        if (itemClickListener!=null){
            itemClickListener.onItemClick(view,item,position);
        }
    }

    public List<OrderBean.OrderItem> getOrders() {
        return orders;
    }

    /**
     * The response wrapper must be non-null because its data field is read directly;
     * ArrayList.addAll also throws when content is null. If isRefresh is true the list is reset
     * first. For example, a refresh with 10 items followed by a load-more with 10 gives 20 rows,
     * and a new refresh brings it back to 10. A null data field leaves orders unchanged but still
     * rebinds.
     */
    public void loadOrders(BaseBean<OrderBean> orderBeanBaseBean, boolean isRefresh){
        if(isRefresh)
            clearOrders();
        if(orderBeanBaseBean.data!=null){
            orders.addAll(orderBeanBaseBean.data.content);
        }
        setDataNoNotify(orders);
        // The whole list is redrawn, since setDataNoNotify installs the list without a targeted
        // change range.
        this.notifyDataSetChanged();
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
        return dataList==null?0:dataList.size();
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
        // The raw layout is inflated here and ItemViewHolder binds the generated binding to it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.order_item_flexible_order, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(@NotNull ViewHolder holder, int position) {
        // createItemViewHolder only produces ItemViewHolder, so this cast matches every item row.
        ItemViewHolder  viewHolder = (ItemViewHolder) holder;

        OrderBean.OrderItem order = (OrderBean.OrderItem) dataList.get(position);
        //产品名称
        viewHolder.binding.nameTv.setText(order.name);


        // The value shown is principal plus accumulated income; for example, amount 1,000,000 with
        // totalIncome 25,000 is passed to formatRupiah as 1,025,000.
        viewHolder.binding.investValueTv.setText(FormatUtils.formatRupiah(order.amount+order.totalIncome));
        //昨日收益 +
        viewHolder.binding.yesterdayReturnValueTv.setText(String.format("+%s",FormatUtils.formatRupiah(order.lastIncome)));

        // The lambda captures the item and position at bind time. A recycled holder gets a new
        // listener on its next bind, replacing the old one.
        viewHolder.binding.contentLayout.setOnClickListener((v) -> onItemClicked(order,position,v));

        // TextUtils.isEmpty treats both null and "" as empty. Visibility is set in both branches
        // because a recycled holder may still show a previous row's subtitle.
        if(!TextUtils.isEmpty(order.subtitle)){
            viewHolder.binding.summaryTv.setVisibility(View.VISIBLE);
            viewHolder.binding.summaryTv.setText(order.subtitle);
        }else{
            viewHolder.binding.summaryTv.setVisibility(View.GONE);
        }

        // Only isRead equal to 2 shows the unread marker; every other value hides it.
        if(order.isRead == 2){
            viewHolder.binding.unreadOrderView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.unreadOrderView.setVisibility(View.GONE);
        }

        // The summary style is chosen by status, with status 4 getting the alternate background
        // and color. This runs even when the summary view was hidden above, so the style is
        // already correct if a later bind shows it.
        if(order.status == 4){
            viewHolder.binding.summaryTv.setBackgroundResource(R.drawable.shape_bg_f6f8fa_radius_max);
            viewHolder.binding.summaryTv.setTextColor(context.getResources().getColor(R.color.common_color_ff7d0f));
        }else{
            viewHolder.binding.summaryTv.setBackgroundResource(R.drawable.bg_shape_eaeffd);
            viewHolder.binding.summaryTv.setTextColor(context.getResources().getColor(R.color.common_color_3667ef));
        }


    }

    @Override
    public void bindItemViewHolderWithPayloads(@NotNull ViewHolder holder, int position, @NotNull List payloads) {

    }

    /**
     * Binds the generated binding class to an already inflated view, so all row widgets are
     * reached through binding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        OrderItemFlexibleOrderBinding binding;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = OrderItemFlexibleOrderBinding.bind(itemView);
        }
    }
    /**
     * This only empties the list and does not notify; loadOrders reinstalls the list and notifies
     * after calling it.
     */
    public void clearOrders() {
        orders.clear();
    }
}
