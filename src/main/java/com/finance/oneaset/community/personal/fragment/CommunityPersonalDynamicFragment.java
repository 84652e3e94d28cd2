/*
 * Supplies its layout through the generated view binding and gives the BaseFinanceFragment view,
 * data and refresh hooks and the click listener empty bodies, so the screen shows only what the
 * inflated layout itself contains.
 */
package com.finance.oneaset.community.personal.fragment;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalDynamicFragmentBinding;

public class CommunityPersonalDynamicFragment extends BaseFinanceFragment<CommunityPersonalDynamicFragmentBinding> implements View.OnClickListener {

    @Override
    protected CommunityPersonalDynamicFragmentBinding createBinding() {
        return CommunityPersonalDynamicFragmentBinding.inflate(getLayoutInflater());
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

    @Override
    public void onClick(View view) {

    }

}
