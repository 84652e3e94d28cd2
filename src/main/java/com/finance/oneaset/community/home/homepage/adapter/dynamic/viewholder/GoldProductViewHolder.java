/*
 * Gold card for the finance tag feed item. It parses gold data once per bean, loads the product
 * image with a gold drawable as the fallback argument, and shows the name and up to two selling
 * points. A tap opens the gold detail H5 page.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.common.ImageLoader;
import app.helper.OnItemActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeGoldProductUnitBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.GoldProduct;
import com.finance.oneaset.community.home.entity.product.Product;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import java.util.List;

public class GoldProductViewHolder extends FinanceTagViewHolder<GoldProduct, CommunityHomeGoldProductUnitBinding>{
    public GoldProductViewHolder(CommunityHomeFinanceTagItemBinding binding) {
        super(binding);
    }

    @Override
    protected CommunityHomeGoldProductUnitBinding inflateBinding(Context context, FrameLayout rootView) {
        return CommunityHomeGoldProductUnitBinding.inflate(LayoutInflater.from(context), rootView, false);
    }

    @Override
    protected GoldProduct resolveProduct(Context context, DynamicBean dynamicBean) {
        Product product = dynamicBean.getProduct();
        GoldProduct goldProduct;
        // A product already stored on the bean is reused and must be a GoldProduct, or the cast
        // throws.
        if(product != null) {
            goldProduct = (GoldProduct) product;
        } else {
            // Storing the product on the bean means the JSON is parsed only on the first
            // resolve for that bean.
            goldProduct = GsonUtils.fromJson(GoldProduct.class, dynamicBean.getProductInfo().toString());
            dynamicBean.setProduct(goldProduct);
        }
        ImageLoader.load(context, productBinding.ivImage, goldProduct.getGoldImage(), R.drawable.ic_gold_tag);
        productBinding.tvGoldTitle.setText(goldProduct.getName());
        List<String> sellingPoints = goldProduct.getSellingPoint();
        // Null or empty selling points leave both lines untouched. One point fills only the first
        // line, and any point past the second is never shown.
        if(sellingPoints != null && !sellingPoints.isEmpty()) {
            productBinding.tvGoldSellPoint1.setText(sellingPoints.get(0));
            if(sellingPoints.size() > 1) {
                productBinding.tvGoldSellPoint2.setText(sellingPoints.get(1));
            }
        }
        return goldProduct;
    }

    @Override
    protected void onContentClick(Context context, GoldProduct product, OnItemActionListener<DynamicBean> listener, int position) {
        // The detail URL carries no product id. Unlike the fund and insurance cards, no event is
        // dispatched to the listener.
        FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getGoldDetailUrl());
    }
}
