/*
 * Fills the shared financial-tag row with an insurance product by hiding the fund and gold layouts
 * and showing title, introduction, a formatted starting price and an image, and marks withdrawn
 * products. A tap, while the inherited enabled flag is set, routes by insurance business type
 * either to a web page or to the InsuranceService found through ServiceLocator. It then reports
 * code 128 to the optional listener.
 */
package com.finance.oneaset.community.personal.adapter.viewholders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagItemBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.service.insurance.InsuranceService;
import router.ServiceLocator;

import java.math.BigDecimal;

import callback.ElementCallback;
import app.common.ImageLoader;

public class InsuranceFinancialTagViewHolder extends CommunityBaseFinancialTagViewHolder {

    public InsuranceFinancialTagViewHolder(CommunityPersonalFinancialTagItemBinding binding, ElementCallback<? extends AdapterElementBean> clickListener) {
        super(binding, clickListener);
    }


    @Override
    protected void submitMark(Context context, FinancialTagViewModel financialTagViewModel, PersonalFinancialTagListBean bean, AppCompatCheckedTextView btSubmit, int position) {
        super.submitMark(context, financialTagViewModel, bean, btSubmit, position);
    }

    @Override
    protected void bindSubView(Context context, PersonalFinancialTagListBean bean) {
        binding.fundP2pLayout.getRoot().setVisibility(View.GONE);
        binding.goldLayout.getRoot().setVisibility(View.GONE);
        binding.insuranceLayout.getRoot().setVisibility(View.VISIBLE);
        // 名称
        binding.insuranceLayout.tvInsuranceTitle.setText(bean.getName());
        // 标签
        binding.insuranceLayout.tvInsuranceProfile.setText(bean.getIntroduction());
        // 起保金额
        String startingPrice =
                String.format(context.getString(R.string.community_personal_insurance_start_from),
                        FormatUtils.formatRupiahSimpleSigned(Double.valueOf(String.valueOf(new BigDecimal(bean.getBaseAmount()))), false));
        // The base amount passes through BigDecimal, its string form and Double before rupiah
        // formatting, e.g. a base amount of 50000 becomes 50000.0, and the result fills the
        // starting-price string resource.
        binding.insuranceLayout.tvInsuranceBasenum.setText(startingPrice);
        // 图片
        ImageLoader.load(context, binding.insuranceLayout.ivImage, bean.getImageUrl(), R.drawable.ic_bank_default);
        // 是否下架
        if (bean.getProductStatus() == 0) {
            // Status 0 clears the inherited enabled flag so taps are ignored, and shows the
            // removed icon.
            enabled = false;
            binding.insuranceLayout.ivRemoveProduct.setVisibility(View.VISIBLE);
        }
        binding.insuranceLayout.getRoot().setOnClickListener(view -> openInsuranceDetail(bean, context, view));
    }

    private void openInsuranceDetail(PersonalFinancialTagListBean bean, Context context, View view) {
        if (!enabled) {
            return;
        }
        // The service is looked up by its simple class name on every tap, and only types other
        // than 100 use it.
        InsuranceService service = (InsuranceService) ServiceLocator.getService(InsuranceService.class.getSimpleName());
        if (bean.getInsureBizType() == 100) {
            // 公益险
            FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getManagementUrl() + "/insurance/Activity/DonationInsurance/internal?channel=homepage");
        } else if (130 == bean.getInsureBizType()) {
            // Type 130 also passes the business type and third-party code, while all other types
            // launch with the product code alone.
            service.launch(context, bean.getCode(), bean.getInsureBizType(), bean.getThirdPartyCode());
        } else {
            service.launch(context, bean.getCode());
        }
        if (listener != null) {
            // Reported after navigation with code 128 and value -1, with the gold layout's root
            // passed as the view argument.
            listener.onAction(binding.goldLayout.getRoot(), bean, 128, -1);
        }
    }
}
