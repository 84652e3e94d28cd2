/*
 * Hosts InvesterDetailsFragment as the first fragment, passing it the launching intent's extras
 * unchanged as arguments, with the footer hidden.
 */
package com.finance.oneaset.purchase;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.purchase.ui.InvesterDetailsFragment;

public class InvesterDetailsActivity extends BaseFinanceFragmentActivity {

    @Override
    protected void initListeners() {
        setFooterVisibility(View.GONE);
    }

    @Override
    protected void afterInit() {

    }


    /**
     * 创建一个fragment
     */
    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        Bundle args = getIntent().getExtras();
        final InvesterDetailsFragment frag = new InvesterDetailsFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void onVisible() {

    }


}
