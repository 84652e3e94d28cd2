/*
 * Hosts the community contacts screen as an activity with a single fragment. start launches it
 * from any Context, and when the base class asks for its first fragment, createFirstFragment sets
 * the styled title and returns a new CommunityHomeContactFragment.
 */
package com.finance.oneaset.community.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeContactMatchingActivityBinding;
import com.finance.oneaset.community.home.fragment.CommunityHomeContactFragment;

public class CommunityHomeContactMatchingActivity extends BaseFinanceFragmentActivity<CommunityHomeContactMatchingActivityBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityHomeContactMatchingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // The title comes from the community_home_contacts string and is set each time a first
        // fragment is created.
        setStyledTitle(getString(R.string.community_home_contacts),false,false);
        return CommunityHomeContactFragment.newInstance();
    }
}
