/*
 * Adapts a list of AdapterElementBean items for a RecyclerView, with no header and one footer.
 * Each item's view type comes from the bean's getViewHolderFactoryType, and
 * ViewHolderFactoryRegistry maps that type to a factory that builds the holder from the listener
 * set through setViewHolderListener and the host fragment. The footer is always counted; showFoot
 * only controls whether its load-end view is shown.
 */
package com.finance.oneaset.community.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalAdapterFootItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import app.community.adapter.ViewHolderFactoryRegistry;
import callback.ElementCallback;

public class CommunityPersonalFollowRvAdapter
        extends BaseRecyclerAdapter<RecyclerView.ViewHolder, CommunityPersonalFollowRvAdapter.FootViewHolder,
        AbstractViewHolder<? extends AdapterElementBean>> {
    private final Context context;
    private final List<AdapterElementBean> beans;
    private final boolean showFoot;
    private final Fragment fragment;
    /**
     * Passed as it stands to each holder created after this point, so it should be set before the
     * list creates holders; until then it is null.
     */
    private ElementCallback<? extends AdapterElementBean> viewHolderListener;

    public CommunityPersonalFollowRvAdapter(Context context, List<AdapterElementBean> beans,
                                            Fragment fragment, boolean showFoot) {
        this.context = context;
        // Item counts and view types are read from this field, not from a copy.
        this.beans = beans;
        setDataNoNotify(beans);
        this.showFoot = showFoot;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int headerType) {
        // Returns null; with getHeadCount at 0 there are no header positions.
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public FootViewHolder createFootViewHolder(ViewGroup parent, int footerType) {
        return new FootViewHolder(
                CommunityPersonalAdapterFootItemBinding.inflate(LayoutInflater.from(context),
                        parent, false));
    }

    @Override
    public AbstractViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The factory is looked up by the type that getDataViewType returned for the item.
        return ViewHolderFactoryRegistry.forViewType(viewType)
                .createViewHolder(LayoutInflater.from(context), viewHolderListener, parent, fragment);
    }

    public void setViewHolderListener(
            ElementCallback<? extends AdapterElementBean> viewHolderListener) {
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public int getDataViewType(int position) {
        return beans.get(position).getViewHolderFactoryType();
    }

    @Override
    public int getDataCount() {
        return beans.size();
    }

    @Override
    public int getFootCount() {
        // The footer is counted even when showFoot is false; only its content is hidden.
        return 1;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int headPosition) {

    }

    @Override
    public void bindFootViewHolder(FootViewHolder holder, int footPosition) {
        // GONE rather than INVISIBLE, so the hidden end view takes no space.
        holder.getBinding().loadEndView
                .setVisibility(showFoot ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindItemViewHolder(AbstractViewHolder dataHolder, int dataPosition) {
        // Binds the bean at the data position, with null as the third argument.
        dataHolder.bind(context, beans.get(dataPosition), null);
    }

    @Override
    public void bindItemViewHolderWithPayloads(
            AbstractViewHolder<? extends AdapterElementBean> itemHolder, int dataPosition,
            List<Object> payloads) {
    }

    /**
     * Keeps the inflated footer binding so that bindFootViewHolder can reach its views.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        private final CommunityPersonalAdapterFootItemBinding binding;

        public FootViewHolder(CommunityPersonalAdapterFootItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CommunityPersonalAdapterFootItemBinding getBinding() {
            return binding;
        }
    }
}
