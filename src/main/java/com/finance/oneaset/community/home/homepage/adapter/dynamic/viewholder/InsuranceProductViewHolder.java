/*
 * Insurance card for the finance tag feed item. It parses insurance data once per bean and fills
 * the image, name, introduction and starting amount. A tap either opens a fixed DonationInsurance
 * H5 page under the management URL, for biz type 100, or passes the product's codes to the
 * InsuranceService found through ServiceLocator. Either way, it then reports the click to the
 * listener. LinkedInsuranceProductViewHolder reuses this layout and parsing but drops the
 * fixed-page branch.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic.viewholder;

import app.common.ImageLoader;
import app.helper.OnItemActionListener;
import router.ServiceLocator;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeFinanceTagItemBinding;
import com.finance.oneaset.community.home.databinding.CommunityHomeInsuranceProductItemBinding;
import com.finance.oneaset.community.home.entity.DynamicBean;
import com.finance.oneaset.community.home.entity.product.InsuranceProduct;
import com.finance.oneaset.community.home.entity.product.Product;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.service.insurance.InsuranceService;

public class InsuranceProductViewHolder
        extends FinanceTagViewHolder<InsuranceProduct, CommunityHomeInsuranceProductItemBinding> {
    public InsuranceProductViewHolder(CommunityHomeFinanceTagItemBinding binding) {
        super(binding);
    }

    @Override
    protected CommunityHomeInsuranceProductItemBinding inflateBinding(Context context, FrameLayout rootView) {
        return CommunityHomeInsuranceProductItemBinding.inflate(LayoutInflater.from(context), rootView, false);
    }

    @Override
    protected InsuranceProduct resolveProduct(Context context, DynamicBean dynamicBean) {
        Product product = dynamicBean.getProduct();
        InsuranceProduct insuranceProduct;
        if (product != null) {
            // A product already stored on the bean is reused as is; it must be an
            // InsuranceProduct, or the cast throws.
            insuranceProduct = (InsuranceProduct) product;
        } else {
            // Storing the product on the bean means parsing runs only on the first resolve for
            // that bean; the view setup below runs on every resolve.
            insuranceProduct = GsonUtils.fromJson(InsuranceProduct.class, dynamicBean.getProductInfo().toString());
            dynamicBean.setProduct(insuranceProduct);
        }
        ImageLoader.load(context, productBinding.ivImage, insuranceProduct.getImageUrl(), 0);
        productBinding.tvInsuranceTitle.setText(insuranceProduct.getName());
        productBinding.tvInsuranceProfile.setText(insuranceProduct.getIntroduction());
        // The base amount is inserted into the start-from format string, so that string's
        // placeholder must accept whatever type getBaseAmount returns.
        String baseNumText = String.format(context.getString(R.string.community_home_start_from), insuranceProduct.getBaseAmount());
        productBinding.tvInsuranceBasenum.setText(baseNumText);
        return insuranceProduct;
    }


    @Override
    protected void onContentClick(Context context, InsuranceProduct insuranceProduct, OnItemActionListener<DynamicBean> listener, int position) {
        // Only biz type 100 takes the fixed page; on that path the product's insure code and
        // third-party code are not used.
        if (insuranceProduct.getInsureBizType() == 100) {
            FinancialH5RouterUtil.launchFinancialH5Activity(context,
                    ApiHelper.getInstance().getManagementUrl()
                            + "/insurance/Activity/DonationInsurance/internal?channel=homepage");
        } else {
            // The service is looked up by its simple class name on each tap, not cached in the
            // holder.
            InsuranceService insuranceService = (InsuranceService) ServiceLocator.getServiceOrNull(InsuranceService.class.getSimpleName());
            // The insure code, biz type and third-party code are passed as they came from the
            // parsed product info.
            insuranceService.launch(context, insuranceProduct.getInsureCode(), insuranceProduct.getInsureBizType(),
                    insuranceProduct.getThirdPartyCode());
        }
        // The event is dispatched after either branch has started its navigation.
        dispatchEvent(null, new DynamicBean(insuranceProduct), listener, position, 128);
    }
}
