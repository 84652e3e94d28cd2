/*
 * Shows a finance product card in the community feed with wish and recommend tag toggles, and
 * leaves the product's own layout and click target to subclasses. The constructor inflates the
 * subclass binding into productContainer. Each bind asks resolveProduct for the product, then
 * drives the label, checks, tag count and listeners from the product's mark type bits. A toggle
 * tap disables its view and sends an add or remove request through the view model; on a successful
 * reply it rewrites the product's mark type and re-checks both views. The context passed to bind
 * must be a LifecycleOwner, because requests and observers are cast to one.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.CountFormatter;
import app.helper.OnItemActionListener;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeDynamicHeadUnitBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.Product;
import com.finance.oneaset.community.home.homepage.CommunityHomeViewModel;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseWrapperBean;

public abstract class FinanceTagViewHolder<P extends Product, V extends ViewBinding>
        extends CommunityHomeViewHolder<CommunityHomeFinanceTagItemBinding> {

    private final CommunityHomeFinanceTagItemBinding tagBinding;
    /**
     * Binding of the subclass's product layout, created once per holder in the constructor and
     * reused by every resolveProduct call.
     */
    protected final V productBinding;

    public FinanceTagViewHolder(CommunityHomeFinanceTagItemBinding binding) {
        super(binding);
        this.tagBinding = binding;
        // inflateBinding runs inside this class's constructor, before any subclass constructor
        // body, so an override may use only its arguments and not subclass fields, which are still
        // unassigned.
        productBinding = inflateBinding(binding.getRoot().getContext(), binding.productContainer);
        // Index 0 puts the product view first among productContainer's children, so views already
        // in the container draw above it.
        binding.productContainer.addView(productBinding.getRoot(), 0);
    }

    protected abstract V inflateBinding(Context context, FrameLayout rootView);

    protected abstract P resolveProduct(Context context, DynamicBean dynamicBean);

    /**
     * Does nothing by default; subclasses override it to open the product. It is reached only for
     * items that are on the shelves.
     */
    protected void onContentClick(Context context, P p, OnItemActionListener<DynamicBean> listener, int position) {
    }

    private void toggleWishTag(final Context context, final Product p, final View v) {
        // The current checked state chooses the request: a checked view removes the tag and an
        // unchecked one adds it. Bit 1 is the wish tag.
        if (tagBinding.bottomContainer.tvWishlist.isChecked()) {
            removeTag(context, viewModel, (P) p, tagBinding.bottomContainer.tvWishlist, 1);
        } else {
            addTag(context, viewModel, (P) p, tagBinding.bottomContainer.tvWishlist, 1);
        }
    }

    private void toggleRecommendTag(final Context context, final Product p, final View v) {
        if (tagBinding.bottomContainer.tvRecommend.isChecked()) {
            removeTag(context, viewModel, (P) p, tagBinding.bottomContainer.tvRecommend, 2);
        } else {
            addTag(context, viewModel, (P) p, tagBinding.bottomContainer.tvRecommend, 2);
        }
    }

    /**
     * emptyState receives the off-shelf flag from bind, so taps on an off-shelf card do nothing.
     */
    private void onItemClick(boolean emptyState, final Context context, final Product p, OnItemActionListener<DynamicBean> listener, final int position, final View v){
        if(!emptyState) {
            onContentClick(context, (P) p, listener, position);
        }
    }

    private void clearMarkFlag(AppCompatCheckedTextView checkView, Product p, int tag, ResponseWrapperBean bean) {
        checkView.setEnabled(true);
        // Both the wrapper and the inner response must report success. Otherwise the view is only
        // re-enabled and keeps its old checked state.
        if (bean.success() && ((BaseBean) bean.getNetResponseBean()).success) {
            // Clears only the tag's bit: mark type 3 with tag 1 gives 3 & ~1 = 2, which leaves
            // recommend checked.
            p.setMarkType(p.getMarkType() & (~tag));
            refreshTagChecks(p.getMarkType());
        }
    }

    private void setMarkFlag(AppCompatCheckedTextView checkView, Product p, int tag, ResponseWrapperBean bean) {
        checkView.setEnabled(true);
        if (bean.success() && ((BaseBean) bean.getNetResponseBean()).success) {
            // only the given tag remains set
            p.setMarkType((p.getMarkType() | tag) & tag);
            refreshTagChecks(p.getMarkType());
        }
    }

    private void addTag(final Context context, CommunityHomeViewModel viewModel, P p, AppCompatCheckedTextView checkView, int tag) {
        // The view stays disabled until the reply arrives, so repeat taps cannot send overlapping
        // requests. setMarkFlag re-enables it whatever the result.
        checkView.setEnabled(false);
        // The context is cast to LifecycleOwner for both the request and the observer, so delivery
        // of the result follows that owner's lifecycle.
        viewModel.requestActionWithTargetType((LifecycleOwner) context, p.getProductType(), p.getId(), tag, p.getName()).observe((LifecycleOwner) context, result -> {
            setMarkFlag(checkView, p, tag, result);
        });
    }

    // mark type bits: 1 = wish, 2 = recommend
    private void refreshTagChecks(int markType) {
        boolean showWishLabel = (markType & 1) == 1;
        boolean showRecommendLabel = (markType & 2) == 2;
        tagBinding.bottomContainer.tvWishlist.setChecked(showWishLabel);
        tagBinding.bottomContainer.tvRecommend.setChecked(showRecommendLabel);
    }

    /**
     * Builds the header text from the same bits. Mark 3 gives both labels joined by a space. Mark
     * 2 gives " " plus the recommend label, which trims to that label alone. Mark 0 gives an empty
     * string.
     */
    private void showTagLabel(Context context, int markType) {
        boolean showWishLabel = (markType & 1) == 1;
        boolean showRecommendLabel = (markType & 2) == 2;
        String wishLabel = showWishLabel ? context.getString(R.string.community_home_tag_as_wish) : "";
        String recommendLabel = showRecommendLabel ? context.getString(R.string.community_home_tag_as_recomend) : "";
        String label = wishLabel + " " + recommendLabel;
        tagBinding.timeTv.setText(label.trim());
    }

    /**
     * Mirrors addTag but sends requestActionWithTarget and clears the bit through clearMarkFlag,
     * which also re-enables the view.
     */
    private void removeTag(final Context context, CommunityHomeViewModel viewModel, P p, AppCompatCheckedTextView checkView, int tag) {
        checkView.setEnabled(false);
        viewModel.requestActionWithTarget((LifecycleOwner) context, p.getProductType(), p.getId(), tag, p.getName()).observe((LifecycleOwner) context, result -> {
            clearMarkFlag(checkView, p, tag, result);
        });
    }

    @Override
    public void bind(final Context context, final DynamicBean dynamicBean, final OnItemActionListener<DynamicBean> listener, final int position, int backgroundStyle) {
        super.bind(context, dynamicBean, listener, position, backgroundStyle);
        // resolveProduct also fills the product views, so it runs before the card-level state
        // below.
        P p = resolveProduct(context, dynamicBean);
        showTagLabel(context, p.getMarkType());
        // An on-shelves value of 0 marks the product as off the shelves; any other value counts as
        // on.
        boolean notOnShelves = p.getOnShelves() == 0;
        // The more menu stays visible for the user's own post even when the product is off the
        // shelves.
        boolean needShow = dynamicBean.isIsSelf() || !notOnShelves;
        tagBinding.userContainer.moreMenuIv.setVisibility(needShow ? View.VISIBLE : View.GONE);
        tagBinding.ivRemoveProduct.setVisibility(notOnShelves ? View.VISIBLE : View.GONE);
        boolean tagUserExist = p.getTagUserCount() > 0;
        // A tag user count of 0 shows the no-tag string. A positive count is formatted by
        // CountFormatter and inserted into the tag string.
        tagBinding.bottomContainer.tagCountTv.setText(tagUserExist ? String.format(context.getString(R.string.community_home_finance_tag), CountFormatter.formatCount(p.getTagUserCount())) : context.getString(R.string.community_home_finance_no_tag));
        refreshTagChecks(p.getMarkType());
        // Listeners are set again on every bind, so a recycled holder toggles the product of its
        // current item and not an earlier one.
        tagBinding.bottomContainer.tvWishlist.setOnClickListener(v -> toggleWishTag(context, p, v));
        tagBinding.bottomContainer.tvRecommend.setOnClickListener(v -> toggleRecommendTag(context, p, v));
        tagBinding.bottomContainer.tvWishlist.setVisibility(View.VISIBLE);
        tagBinding.bottomContainer.tvRecommend.setVisibility(View.VISIBLE);
        // notOnShelves is captured at bind time, so click handling follows the state from the most
        // recent bind.
        tagBinding.getRoot().setOnClickListener(v -> onItemClick(notOnShelves, context, p, listener, position, v));
    }

    @Override
    public CommunityHomeDynamicHeadUnitBinding createHeadBinding(CommunityHomeFinanceTagItemBinding binding) {
        return binding.userContainer;
    }

}
