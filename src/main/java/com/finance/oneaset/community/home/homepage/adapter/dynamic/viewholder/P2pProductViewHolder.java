/*
 * P2P product card for the finance tag feed item. It parses product data once per bean and shows
 * the name, the rate truncated to two places, a period formatted from its value and unit, and a
 * coupon icon. A tap opens the purchase description screen by numeric id and reports the click to
 * the listener.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.OnItemActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeP2pProductItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.P2pProduct;
import com.finance.oneaset.community.home.entity.product.Product;
import com.finance.oneaset.router.PurchaseRouterUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class P2pProductViewHolder extends FinanceTagViewHolder<P2pProduct, CommunityHomeP2pProductItemBinding> {

    public P2pProductViewHolder(CommunityHomeFinanceTagItemBinding binding) {
        super(binding);
    }

    @Override
    protected CommunityHomeP2pProductItemBinding inflateBinding(Context context, FrameLayout rootView) {
        return CommunityHomeP2pProductItemBinding.inflate(LayoutInflater.from(context), rootView, false);
    }

    @Override
    protected P2pProduct resolveProduct(Context context, DynamicBean dynamicBean) {
        Product product = dynamicBean.getProduct();
        P2pProduct p2pProduct;
        if (product != null) {
            // A product already stored on the bean is reused without parsing again; it must be a
            // P2pProduct, or the cast throws.
            p2pProduct = (P2pProduct) product;
        } else {
            p2pProduct = GsonUtils.fromJson(P2pProduct.class, dynamicBean.getProductInfo().toString());
            // Storing the parsed product means later binds of the same bean skip the JSON parse
            // but still refresh the views below.
            dynamicBean.setProduct(p2pProduct);
        }
        productBinding.tvTitle.setText(p2pProduct.getName());
        // Same truncation as the fund card: a rate of 9.999 shows "9.99" and is never rounded up.
        String rateNumText = BigDecimal.valueOf(p2pProduct.getRate()).setScale(2, RoundingMode.DOWN).toPlainString();
        productBinding.tvPrecent.setText(rateNumText);
        String periodText = NumberUtil.formatPeriod(context, p2pProduct.getPeriod(), p2pProduct.getPeriodUnit());
        productBinding.tvTerm.setText(periodText);
        // Only a coupon value of exactly 1 shows the icon. Every other value hides it, which also
        // resets the icon on a recycled holder.
        productBinding.ivCoupon.setVisibility(p2pProduct.getCoupon() == 1 ? View.VISIBLE : View.GONE);
        return p2pProduct;
    }

    @Override
    protected void onContentClick(Context context, P2pProduct p2pProduct, OnItemActionListener<DynamicBean> listener, int position) {
        // The id is a string parsed to long here, so a non-numeric id throws NumberFormatException
        // before navigation or the event.
        PurchaseRouterUtil.launchP2pProductDescFragmentWithTemplateId(context, Long.parseLong(p2pProduct.getId()));
        // Reports the tap with a new bean wrapping the product and event code 128, the same call
        // the fund and insurance cards make.
        dispatchEvent(null, new DynamicBean(p2pProduct), listener, position, 128);
    }
}
