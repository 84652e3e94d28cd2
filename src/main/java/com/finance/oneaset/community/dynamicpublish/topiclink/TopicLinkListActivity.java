/*
 * Hosts TopicListFragment as its only content, with no toolbar and no listeners of its own.
 */
package com.finance.oneaset.community.dynamicpublish.topiclink;

import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;

public class TopicLinkListActivity extends BaseFinanceFragmentActivity {
    @Override
    protected void initListeners() {
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return TopicListFragment.newInstance();
    }
}
