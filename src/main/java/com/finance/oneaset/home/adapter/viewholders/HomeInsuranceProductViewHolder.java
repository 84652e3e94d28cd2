/*
 * Binds an insurance product card with an image, tagline, name and a formatted starting price. A
 * tap first posts a click event with the product code, then opens the product's web link in the H5
 * screen. The card adds no guide step.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomeFamilyEssemtialGuaranteeBinding;
import com.finance.oneaset.home.entity.InsuranceProductBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import app.common.ImageLoader;

/**
 * @des 家庭必备保障
 */
public class HomeInsuranceProductViewHolder extends AbstractViewHolder<InsuranceProductBean> {

    public static final int layoutId = R.layout.home_item_home_family_essemtial_guarantee;

    private final HomeItemHomeFamilyEssemtialGuaranteeBinding binding;

    public HomeInsuranceProductViewHolder(View itemView) {
        super(itemView);
        binding = HomeItemHomeFamilyEssemtialGuaranteeBinding.bind(itemView);
    }

    /**
     * Null means no guide step for this card.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params) {
        return null;
    }

    @Override
    public void bind(Context context, InsuranceProductBean contentBean, ItemClickListener itemClickListener) {
        // The default placeholder shows in place of the list image.
        ImageLoader.load(context, binding.iconImage, contentBean.getListImageUrl(), R.drawable.base_icon_placeholder_default);
        binding.descText.setText(contentBean.getTagline());
        binding.nameText.setText(contentBean.getProductName());
        // The string resource is a format pattern, and priceInfo fills its placeholder.
        String price = String.format(context.getString(R.string.home_start_from), contentBean.getPriceInfo());
        binding.priceText.setText(price);

        binding.getRoot().setOnClickListener(v -> onProductClick(contentBean, context, v));

    }

    /**
     * The event is posted before navigation starts.
     */
    private static void onProductClick(InsuranceProductBean contentBean, Context context, View v) {
        SensorsDataPoster.newBuilderWithPageId(1010).setEventId("0501").setClickEvent().setProductId(contentBean.getProductCode()).post();
        FinancialH5RouterUtil.launchFinancialH5Activity(context, contentBean.getWebLink());
    }

}
