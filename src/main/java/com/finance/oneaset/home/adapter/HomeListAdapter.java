/*
 * Feeds the home screen's RecyclerView with one header row bound to a HeaderAreaBean, followed by
 * one row per HomeAreaItem, and counts no footer rows. Each item reports its view type by visiting
 * the shared HomeAreaTypeVisitorImpl. The same visitor builds the matching holder when the
 * RecyclerView asks for that type. Every created holder receives the owning fragment. Header data
 * is swapped in through setHeaderArea or updateHeaderArea.
 */
package com.finance.oneaset.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HomeAreaItem;
import app.home.adapter.HomeAreaTypeVisitor;
import app.home.adapter.HomeAreaTypeVisitorImpl;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.HomeMainFragment;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.adapter.viewholders.FooterViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeBannerViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFinanceFinanceClassViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeHeaderViewHolder;
import com.finance.oneaset.home.entity.HeaderAreaBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class HomeListAdapter extends BaseRecyclerAdapter<AbstractViewHolder<HomeAreaItem>, RecyclerView.ViewHolder,
        AbstractViewHolder<HomeAreaItem>> {
    private HomeMainFragment fragment;
    /**
     * Maps an item to its view type and also creates holders for that type, so both uses must
     * agree on the type values.
     */
    private final HomeAreaTypeVisitor factory;
    /**
     * Kept as the same list that was passed in; a null list is treated by getDataCount as zero
     * rows.
     */
    private List<HomeAreaItem> items;
    private HeaderAreaBean headerArea;

    public HomeListAdapter(HomeMainFragment fragment, List<HomeAreaItem> items) {
        this.fragment = fragment;
        // The context is read from the fragment once, at construction, and is not refreshed later.
        this.context = fragment.getContext();
        this.factory = new HomeAreaTypeVisitorImpl();
        this.items = items;
    }

    @Override
    public AbstractViewHolder createHeadViewHolder(ViewGroup parent, int headType) {
        View view = LayoutInflater.from(context)
                .inflate(HomeHeaderViewHolder.layoutId, parent, false);
        return new HomeHeaderViewHolder(view);
    }

    @Override
    public AbstractViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Logger.logVerbose("onCreateItemViewHolder>>" + viewType);
        AbstractViewHolder holder;
        // Finance-class and banner holders are built from the parent; the rest from an inflated view
        if (viewType == HomeFinanceFinanceClassViewHolder.layoutId || viewType == HomeBannerViewHolder.layoutRes) {
            holder = factory.createViewHolder(parent, viewType);
        } else {
            // The view type itself is inflated as a layout resource, so item types other than the
            // two special ones are expected to be layout ids.
            View view = LayoutInflater.from(context).inflate(viewType, parent,
                    false);
            holder = factory.createViewHolder(view, viewType);
        }
        // Each holder from either branch gets the fragment before it is returned for binding.
        holder.setFragment(fragment);
        return holder;
    }

    /**
     * Stores header data without notifying, which suits setting it before the header is first
     * bound.
     */
    public void setHeaderArea(HeaderAreaBean headerArea) {
        updateHeaderArea(headerArea, false);
    }

    public void updateHeaderArea(HeaderAreaBean headerArea, boolean isNotified) {
        this.headerArea = headerArea;
        if (isNotified) {
            // Position 0 is re-bound so the single header row shows the new bean.
            notifyItemChanged(0);
        }
    }

    @Override
    public void refresh() {
        // Notifies the position just past the header and all items: with 1 header and 5 items that
        // is position 6.
        notifyItemChanged(getHeadCount() + getDataCount());
    }

    @Override
    public int getDataViewType(int position) {
        // The int returned by the item's visit is the view type later handed to
        // createItemViewHolder.
        return items.get(position).type(factory);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindHeadViewHolder(AbstractViewHolder<HomeAreaItem> viewHolder, int position) {
        // Binds the stored headerArea, which stays null until one of the header setters has run.
        viewHolder.bind(context, headerArea, null);
    }

    @Override
    public int getHeadCount() {
        return 1;
    }

    @Override
    public void bindItemViewHolder(AbstractViewHolder<HomeAreaItem> viewHolder, int position) {
        Logger.logVerboseWithTag(HomeListAdapter.class.getSimpleName(), "onBindItemViewHolder position = " + position);

        // The position is used as a direct index into items.
        HomeAreaItem item = items.get(position);
        viewHolder.bind(context, item, null);
    }

    @Override
    public void bindItemViewHolderWithPayloads(AbstractViewHolder<HomeAreaItem> viewHolder, int position, List<Object> payloads) {

    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
        Logger.logVerboseWithTag("HeaderViewHolder",
                "onBindFooterViewHolder>>" + position);

    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        Logger.logVerboseWithTag("HeaderViewHolder",
                "onCreateFooterViewHolder>>" + viewType);
        // Inflates from the parent's context rather than the adapter's stored context, using the
        // same layout that FooterViewHolder.layoutId names.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_item_home_bottom, parent, false);
        return new FooterViewHolder(view);
    }

}
