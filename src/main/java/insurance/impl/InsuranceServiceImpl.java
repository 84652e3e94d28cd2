/*
 * Routes insurance product launches to the product details screen. Each launch overload passes its
 * arguments unchanged to a matching static start method of InsuranceProductDetailsActivity, chosen
 * by the kind of caller and the extra data given.
 */
package insurance.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductDetailsActivity;
import com.finance.oneaset.service.insurance.InsuranceService;

/**
 * 保险接口
 */

public class InsuranceServiceImpl implements InsuranceService {
    @Override
    public void launch(Context context, String productCode) {
        InsuranceProductDetailsActivity.start(context, productCode);
    }

    /**
     * Uses a separate entry point that takes the fragment itself instead of a Context.
     */
    @Override
    public void launch(Fragment fragment, String productCode) {
        InsuranceProductDetailsActivity.startFromFragment(fragment, productCode);
    }

    @Override
    public void launch(Context context, String productCode, int productType, String totalPremium) {
        // Product type and total premium are forwarded exactly as given, with no check or
        // conversion here.
        InsuranceProductDetailsActivity.startWithType(context, productCode, productType, totalPremium);
    }
}
