/*
 * Binds a section title row in the product list: the title text and a recommend icon shown only
 * for recommended sections.
 */
package com.finance.oneaset.p2p.adpter.viewholders;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.p2p.R;
import com.finance.oneaset.p2p.databinding.P2pItemProductTitleBinding;
import com.finance.oneaset.p2p.entity.ProductTitleBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class ProductTitleItemViewHolder extends AbstractViewHolder<ProductTitleBean> {

    public static final int layoutId = R.layout.p2p_item_product_title;
    private P2pItemProductTitleBinding binding;

    public ProductTitleItemViewHolder(View itemView) {
        super(itemView);
        binding = P2pItemProductTitleBinding.bind(itemView);
    }

    @Override
    public void bind(Context context, ProductTitleBean data, ItemClickListener itemClickListener) {
        // Visibility is set in both directions because the holder may be rebound for a title with
        // a different isRecommend value.
        if (data.isRecommend) {
            binding.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            binding.recommendIcon.setVisibility(View.GONE);
        }
        binding.titleText.setText(data.recommendTitle);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }
}
