/*
 * Activity reached through the /app/validation/supply route that hosts a ValidationSupplyFragment
 * as its first fragment. It supplies only that fragment, its analytics page id and its inflated
 * layout binding, and registers no listeners of its own.
 */
package com.finance.oneaset.module.validation.ui;

import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.databinding.ActivitySupplyValidateLayoutBinding;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/app/validation/supply", desc = "认证信息补充页面")
public class ValidationSupplyActivity extends BaseFinanceFragmentActivity<ActivitySupplyValidateLayoutBinding> {

    /**
     * A new fragment is created on each call; savedInstanceState is not consulted.
     */
    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return new ValidationSupplyFragment();
    }

    @Override
    protected int getSensorsPageId() {
        return 1153;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected ActivitySupplyValidateLayoutBinding createBinding() {
        return ActivitySupplyValidateLayoutBinding.inflate(getLayoutInflater());
    }
}
