/*
 * Shows a static title row for the product description list; bind sets no data, so the inflated
 * layout is shown as it is.
 */
package com.finance.oneaset.purchase.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.ProductDescTitleBean;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class ProductDescTitleItemViewHolder extends AbstractViewHolder<ProductDescTitleBean> {
    @LayoutRes
    public static final int layoutRes = R.layout.melmenix_item_product_desc_title;

    /**
     * No view binding is kept, because bind never touches any child view.
     */
    public ProductDescTitleItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        // This row offers no guide and returns null.
        return null;
    }

    @Override
    public void bind(Context context, ProductDescTitleBean productDescTitleBean, ItemClickListener itemClickListener) {
    }
}
