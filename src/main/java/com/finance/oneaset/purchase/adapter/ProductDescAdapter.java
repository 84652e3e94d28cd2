/*
 * Renders DisplayItem entries whose view types and holders come from a DefaultViewHolderFactory,
 * followed by one divider footer. Each item reports its type through type(viewHolderFactory).
 * createItemViewHolder inflates that type as a layout resource and hands the view back to the
 * factory to get the holder. When bound, a ProductDescTopItemViewHolder also receives the
 * constructor's continue order and coupon through a map. Other AbstractViewHolder rows get only
 * the item. Both kinds get the listener from setListener. Items arrive through setItems, which
 * triggers a full rebind.
 */
package com.finance.oneaset.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.adapter.viewholder.ProductDescTopItemViewHolder;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import itemtype.DefaultViewHolderFactory;
import itemtype.DisplayItem;
import itemtype.ViewHolderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDescAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by getDataViewType and createItemViewHolder, so the type an item reports must be a
     * layout id that this same factory can turn into a holder.
     */
    private final ViewHolderFactory viewHolderFactory;
    private List<DisplayItem> items;

    private final ContinueOrder continueOrder;
    private final CouponBean coupon;

    public ProductDescAdapter(Context context, ContinueOrder continueOrder, CouponBean coupon) {
        this.context = context;
        this.continueOrder = continueOrder;
        this.coupon = coupon;
        this.viewHolderFactory = new DefaultViewHolderFactory();
    }

    @Override
    public int getDataViewType(int pos) {
        return items.get(pos).type(viewHolderFactory);
    }

    @Override
    public int getFootCount() {
        return 1;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int pos) {

    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int pos) {

    }

    @Override
    public int getDataCount() {
        // A null list, before setItems is called or after setItems(null), counts as zero items.
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The top-item check must come first: the cast below treats that holder as an
        // AbstractViewHolder, so the general branch would otherwise match it too and skip the
        // extra map.
        if (holder instanceof ProductDescTopItemViewHolder) {
            AbstractViewHolder viewHolder = (AbstractViewHolder) holder;
            // The keys are the fully qualified class names, e.g.
            // "com.finance.oneaset.entity.CouponBean", and the values are the objects given to the
            // constructor.
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put(ContinueOrder.class.getName(), continueOrder);
            extraMap.put(CouponBean.class.getName(), coupon);
            viewHolder.bindWithMap(context, items.get(position), extraMap, listener);
        } else if (holder instanceof AbstractViewHolder) {
            ((AbstractViewHolder) holder).bind(context, items.get(position), listener);
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int pos, List payloads) {

    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int foodType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_bottom_divider_24, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType doubles as the layout resource id, so each value a DisplayItem returns from
        // type() must be an inflatable layout.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return viewHolderFactory.create(view, viewType);
    }

    @Override
    public void refresh() {

    }

    /**
     * Passed as-is to every bind call, so rows bound before setListener receive whatever value it
     * held at that moment.
     */
    private AbstractViewHolder.ItemClickListener listener;

    public void setListener(AbstractViewHolder.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then rebinds everything via
     * notifyDataSetChanged.
     */
    public void setItems(List<DisplayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
