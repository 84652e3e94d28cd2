/*
 * Supplies a new HistoryFragment as the activity's first fragment and does nothing else; the other
 * lifecycle hooks are left empty.
 */
package com.finance.oneaset.history;

import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;

/**
 * Hosts the order history list.
 */
public class HistoryActivity extends BaseFinanceFragmentActivity {

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return new HistoryFragment();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initListeners() {

    }
}
