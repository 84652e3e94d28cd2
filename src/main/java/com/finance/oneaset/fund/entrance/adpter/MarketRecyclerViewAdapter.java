/*
 * Feeds a list of MarketElementBean items into BaseRecyclerAdapter and reports zero head and zero
 * foot rows. Each item's getViewHolderFactoryType() serves as its view type.
 * ViewHolderFactoryRegistry maps that type to a factory, which inflates the matching holder with
 * the stored fragment. Binding passes the item at the position to that holder's own bind method,
 * so each row's layout and click handling live in the holder classes.
 */
package com.finance.oneaset.fund.entrance.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.adpter.viewholders.HeadViewHolder;
import com.finance.oneaset.fund.entrance.entity.MarketElementBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import market.ViewHolderFactoryRegistry;

public class MarketRecyclerViewAdapter extends BaseRecyclerAdapter<HeadViewHolder,
        AbstractViewHolder<? extends MarketElementBean>, AbstractViewHolder<? extends MarketElementBean>> {

    private final List<MarketElementBean> items;
    private final Context context;
    private final Fragment fragment;

    /**
     * The list is held by reference, so count, type and bind read whatever the caller's list
     * contains at that moment.
     */
    public MarketRecyclerViewAdapter(Context context, Fragment fragment, List<MarketElementBean> items) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public HeadViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public AbstractViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public AbstractViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderFactoryRegistry.getFactory(viewType)
                .create(LayoutInflater.from(context), parent, fragment);
    }

    @Override
    public void bindHeadViewHolder(HeadViewHolder holder, int position) {

    }

    @Override
    public void bindFootViewHolder(AbstractViewHolder holder, int position) {

    }

    @Override
    public void bindItemViewHolderWithPayloads(AbstractViewHolder<? extends MarketElementBean> holder, int position, List<Object> payloadDatas) {

    }

    @Override
    public void bindItemViewHolder(AbstractViewHolder holder, int position) {
        holder.bind(context, items.get(position), null);
    }

    @Override
    public int getDataViewType(int position) {
        return items.get(position).getViewHolderFactoryType();
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getFootCount() {
        return 0;
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public void refresh() {

    }

}
