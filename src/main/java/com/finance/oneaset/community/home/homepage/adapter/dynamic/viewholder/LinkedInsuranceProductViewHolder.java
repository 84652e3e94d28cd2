/*
 * Insurance card whose tap always goes through InsuranceService, with no biz type 100 special
 * case. Layout, parsing and tag handling are inherited from InsuranceProductViewHolder, and each
 * tap still reports event 128 with a new bean wrapping the product.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.helper.OnItemActionListener;
import router.ServiceLocator;

import android.content.Context;

import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.InsuranceProduct;
import com.finance.oneaset.service.insurance.InsuranceService;

public class LinkedInsuranceProductViewHolder extends InsuranceProductViewHolder {

    public LinkedInsuranceProductViewHolder(CommunityHomeFinanceTagItemBinding binding) {
        super(binding);
    }

    @Override
    protected void onContentClick(Context context, InsuranceProduct insuranceProduct, OnItemActionListener<DynamicBean> listener, int position) {
        // The service is fetched by its simple class name on every tap, then given the insure
        // code, biz type and third-party code.
        InsuranceService insuranceService = (InsuranceService) ServiceLocator.getServiceOrNull(InsuranceService.class.getSimpleName());
        insuranceService.launch(context, insuranceProduct.getInsureCode(), insuranceProduct.getInsureBizType(),
                insuranceProduct.getThirdPartyCode());
        dispatchEvent(null, new DynamicBean(insuranceProduct), listener, position, 128);
    }
}
