/*
 * Binds a fund product card showing the name, AUM text, signed one-year return, and optional type
 * and tag labels. Tapping the card opens the fund's detail page in the H5 screen, using a URL
 * built from the fund id, and posts a click event keyed by the fund code. The block adds no guide
 * step.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeFundProductItemBinding;
import com.finance.oneaset.home.entity.FundProductBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HomeFundProductViewHolder extends AbstractViewHolder<FundProductBean> {


    public static final int layoutId = R.layout.home_fund_product_item;
    private final HomeFundProductItemBinding binding;

    public HomeFundProductViewHolder(View itemView) {
        super(itemView);
        binding = HomeFundProductItemBinding.bind(itemView);
    }

    /**
     * Null means no guide step for this card.
     */
    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params) {
        return null;
    }

    @Override
    public void bind(Context context, FundProductBean contentBean, ItemClickListener itemClickListener) {
        binding.fundProductName.setText(contentBean.getName());
        binding.fundProductAum.setText(contentBean.getAum());
        //年度涨幅
        binding.fundProductOneYearReturn.setText(formatYearIncrease(contentBean.getYearIncreases()));
        //基金类型
        {
            boolean isTypeNameEmpty = TextUtils.isEmpty(contentBean.getTypeName());
            // The type label uses INVISIBLE and keeps its space, while the tag below uses GONE and
            // collapses.
            binding.fundTypeTv.setVisibility(isTypeNameEmpty ? View.INVISIBLE : View.VISIBLE);
            binding.fundTypeTv.setText(contentBean.getTypeName());
        }
        //标签
        boolean isTagEmpty = TextUtils.isEmpty(contentBean.getTag());
        binding.fundTagTv.setVisibility(isTagEmpty ? View.GONE : View.VISIBLE);
        binding.fundTagTv.setText(contentBean.getTag());

        binding.getRoot().setOnClickListener(v -> onItemClick(contentBean, context, v));
    }

    /**
     * Truncates to two decimals toward zero and adds "+" only for positive values. For example,
     * 12.345 gives "+12.34", -1.239 gives "-1.23" and 0 gives "0.00".
     */
    private static SpannableStringBuilder formatYearIncrease(double yearIncrease) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (yearIncrease > 0) {
            ssb.append('+');
        }
        ssb.append(BigDecimal.valueOf(yearIncrease).setScale(2, RoundingMode.DOWN).toPlainString());
        return ssb;
    }

    private static void onItemClick(FundProductBean contentBean, Context context, View v) {
        // Appends the fund id straight to the detail base URL.
        FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getFundDetailUrl() + contentBean.getId());

        // The tracking product id is the fund code, not the id used in the URL.
        SensorsDataPoster.newBuilderWithPageId(1010).setEventId("0902").setClickEvent().setAction("1").setProductId(contentBean.getCode() + "").post();
    }
}
