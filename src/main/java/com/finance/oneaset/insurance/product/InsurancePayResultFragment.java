/*
 * Fragment that only inflates its view-binding layout; initView, initData and refresh handling are
 * empty, so nothing is bound or loaded.
 */
package com.finance.oneaset.insurance.product;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentInsurancePayResultFragmentBinding;

public class InsurancePayResultFragment extends BaseFragment<InsuranceFragmentInsurancePayResultFragmentBinding> {
    @Override
    protected InsuranceFragmentInsurancePayResultFragmentBinding createBinding() {
        // Inflates with the fragment's own layout inflater and no parent container.
        return InsuranceFragmentInsurancePayResultFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRefreshClick(View view) {

    }
}
