/*
 * Fund card for the finance tag feed item. It parses fund data from the bean's product info once,
 * then fills the title, yearly increase, AUM and fund type. On tap it opens the fund detail H5
 * page by id and reports the click to the listener.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.OnItemActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeFundProductItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.FundProduct;
import com.finance.oneaset.community.home.entity.product.Product;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FundProductViewHolder extends FinanceTagViewHolder<FundProduct, CommunityHomeFundProductItemBinding> {

    public FundProductViewHolder(CommunityHomeFinanceTagItemBinding binding) {
        super(binding);
    }

    @Override
    protected CommunityHomeFundProductItemBinding inflateBinding(Context context, FrameLayout rootView) {
        return CommunityHomeFundProductItemBinding.inflate(LayoutInflater.from(context), rootView, false);
    }

    @Override
    protected FundProduct resolveProduct(Context context, DynamicBean dynamicBean) {
        Product product = dynamicBean.getProduct();
        // The cast runs before the null check. Casting null is allowed, so a bean without a parsed
        // product still reaches the parse branch.
        FundProduct fundProduct = (FundProduct) product;
        // The parsed product is stored on the bean. Later binds reuse it and still run the
        // view setup below.
        if (fundProduct == null) {
            // A stored product of another Product subtype would fail the cast above; only beans
            // routed to this holder should reach it.
            fundProduct = GsonUtils.fromJson(FundProduct.class, dynamicBean.getProductInfo().toString());
            dynamicBean.setProduct(fundProduct);
        }
        productBinding.tvTitle.setText(fundProduct.getName());
        // Truncates toward zero at two places, so 12.349 shows "12.34" and 7.0 shows "7.00".
        // toPlainString keeps the text out of exponent form.
        String doubleStr = BigDecimal.valueOf(fundProduct.getYearIncreases()).setScale(2, RoundingMode.DOWN).toPlainString();
        productBinding.tvPrecent.setText(doubleStr);
        productBinding.tvAum.setText(fundProduct.getAum());
        productBinding.fundTypeDesTv.setText(fundProduct.getFundTypeDesc());
        return fundProduct;
    }

    @Override
    protected void onContentClick(Context context, FundProduct fundProduct, OnItemActionListener<DynamicBean> listener, int position) {
        // The fund id is appended directly to the detail URL with no separator added here.
        FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getFundDetailUrl() + fundProduct.getId() );
        // Reports the tap to the listener through a new bean wrapping the fund, with event code
        // 128 and no view.
        dispatchEvent(null, new DynamicBean(fundProduct), listener, position, 128);
    }
}
