/*
 * Hosts the borrower list screen under a router path. It passes the launching intent's extras to a
 * BorrowerListFragment as its first fragment and hides the footer.
 */
package com.finance.oneaset.module.borrowerDetails;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/app/borrowerdetail", desc = "常规borrowerDetail")
public class BorrowerDetailsActivity extends BaseFinanceFragmentActivity {

    @Override
    protected void onVisible() {

    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected BorrowerListFragment createFirstFragment(Bundle bundle) {
        BorrowerListFragment fragment = new BorrowerListFragment();
        // BorrowerListFragment.initData reads "type" and the product or order object from these
        // extras, so the caller must put them in the intent.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void initListeners() {
        setFooterVisibility(View.GONE);
    }
}
