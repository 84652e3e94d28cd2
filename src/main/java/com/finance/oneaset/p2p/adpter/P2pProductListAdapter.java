/*
 * Feeds a RecyclerView with a list of P2pProductElement items plus a single footer row of tip
 * text. Each element picks its own view type through one shared DefaultViewHolderFactory, and that
 * same value is inflated as a layout resource when the holder is created. Binding dispatches on
 * the holder's class: product rows get extra context (page source, continue order, position),
 * other AbstractViewHolder rows get a plain bind, and the banner holder is also remembered.
 * Keeping that banner reference lets pauseBanner, resumeBanner and lifecycle attachment reach it.
 * setProducts fills the list and refreshes it; footer text and the click listener are read again
 * on each bind.
 */
package com.finance.oneaset.p2p.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.p2p.R;
import com.finance.oneaset.p2p.adpter.viewholders.P2pProductItemViewHolder;
import com.finance.oneaset.p2p.adpter.viewholders.ProductBannerViewHolder;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.P2pProductElement;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import typefactory.DefaultViewHolderFactory;
import typefactory.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * P2P products list adapter (include carousels ,products and tips)
 *
 */
public class P2pProductListAdapter extends BaseRecyclerAdapter {
    /**
     * Starts as an empty list rather than null, so a new adapter reports zero data rows but still
     * one footer.
     */
    private List<P2pProductElement> products = new ArrayList<>();
    private LifecycleOwner lifecycleOwner;
    private final ViewHolderFactory viewHolderFactory;
    /**
     * Set only when a banner row is bound, and replaced by whichever banner holder was bound last;
     * stays null until then, hence the null checks in the banner methods.
     */
    private ProductBannerViewHolder bannerViewHolder;
    private AbstractViewHolder.ItemClickListener itemListener;
    private String footerText;
    private String pageSource;
    private ContinueOrder continueOrder;

    public P2pProductListAdapter(LifecycleOwner lifecycleOwner, Context context, String pageSource, ContinueOrder continueOrder) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.continueOrder = continueOrder;
        this.pageSource = pageSource;
        this.viewHolderFactory = new DefaultViewHolderFactory();
    }

    @Override
    public void refresh() {
    }

    /**
     * Keeps the caller's list reference; passing null gives zero data rows and also removes the
     * footer.
     */
    public void setProducts(List<P2pProductElement> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * No notify here, so the new text appears only when the footer row is next bound.
     */
    public void setFooterText(String tips) {
        this.footerText = tips;
    }

    public void pauseBanner() {
        if (bannerViewHolder != null) {
            bannerViewHolder.pauseBanner();
        }
    }

    public void resumeBanner() {
        if (bannerViewHolder != null) {
            bannerViewHolder.resumeBanner();
        }
    }

    @Override
    public int getHeadCount() {
        return 0;
    }

    @Override
    public int getFootCount() {
        // The footer shows for an empty list too; only a null list hides it.
        return products == null ? 0 : 1;
    }

    @Override
    public int getDataCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getDataViewType(int position) {
        // The value returned here reaches createItemViewHolder as viewType and is inflated there
        // as a layout id, so element types must be valid layout resources.
        return products.get(position).type(viewHolderFactory);
    }

    @Override
    public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p2p_view_tkb_tv, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null or empty text leaves the TextView unchanged, so it keeps the layout's text or
        // whatever an earlier bind set.
        if (!TextUtils.isEmpty(footerText)) {
            ((FooterViewHolder) holder).footerText.setText(footerText);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(viewType, parent, false);
        return viewHolderFactory.createViewHolder(root, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The specific holder classes are tested before the general AbstractViewHolder branch, so
        // a product row gets bindWithExtras and not the plain bind below.
        if (holder instanceof P2pProductItemViewHolder) {
            ((AbstractViewHolder) holder).bindWithExtras(context, products.get(position), pageSource, false, continueOrder,position,itemListener);
        } else if (holder instanceof ProductBannerViewHolder) {
            // Only one banner reference is kept; if several banner rows are bound, pause and
            // resume reach only the latest.
            bannerViewHolder = (ProductBannerViewHolder) holder;
            bannerViewHolder.bind(context, (P2pBannerBean) products.get(position),itemListener);
            // Re-attaches the owner given to the constructor on every banner bind.
            attachBannerLifecycle(lifecycleOwner);
        } else if (holder instanceof AbstractViewHolder) {
            ((AbstractViewHolder) holder).bind(context, products.get(position),itemListener);
        }
    }

    @Override
    public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
    }

    /**
     * Does nothing before a banner row has been bound.
     */
    public void attachBannerLifecycle(LifecycleOwner lifecycleOwner) {
        if (bannerViewHolder != null) {
            bannerViewHolder.attachLifecycle(lifecycleOwner);
        }
    }

    public void setItemClickListener(AbstractViewHolder.ItemClickListener listener) {
        this.itemListener = listener;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView footerText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looks up the tip TextView inside the inflated p2p_view_tkb_tv layout.
            footerText = itemView.findViewById(R.id.tkbTV);
        }
    }
}
