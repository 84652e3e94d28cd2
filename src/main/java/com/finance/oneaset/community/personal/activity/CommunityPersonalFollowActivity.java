/*
 * Shows the followers and following lists of one user in a two-tab pager. initData reads uid, user
 * name and start tab from the launch intent, then builds the titles and one
 * CommunityPersonalFollowListFragment per tab. initListeners hands those lists to the adapter, so
 * it needs initData to have run first. currentPage follows the pager and supplies the 1-based tab
 * value sent on back press, on page end and on each page change.
 */
package com.finance.oneaset.community.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFollowActivityBinding;
import com.finance.oneaset.community.personal.fragment.CommunityPersonalFollowListFragment;

import community.config.CommunityConstants;

import tracking.EventTracker;

import java.util.ArrayList;

public class CommunityPersonalFollowActivity extends BaseFinanceActivity<CommunityPersonalFollowActivityBinding> implements View.OnClickListener {

    private ArrayList<String> tabTitles;
    private ViewPagerFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private String userName;
    private int uid;
    /**
     * Requested start tab; a negative value is reset to 0 in initListeners.
     */
    private int selectedIndex = 0;

    /**
     * Last page seen by the page listener; it starts at 0 whatever tab was requested.
     */
    private int currentPage;


    /**
     * The keys must match those read in initData, where a missing uid becomes -1 and a missing
     * index becomes 0.
     */
    public static void launch(Context context, String userName, int uid, int selectedIndex) {
        Intent intent = new Intent();
        intent.putExtra("CommunityPersonalPage_key_uid", uid);
        intent.putExtra("CommunityPersonalPage_key_name", userName);
        intent.putExtra("CommunityPersonalPage_selectedIndex", selectedIndex);
        intent.setClass(context, CommunityPersonalFollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CommunityPersonalFollowActivityBinding createBinding() {
        return CommunityPersonalFollowActivityBinding.inflate(getLayoutInflater());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends the current tab as 1-based: on the following tab currentPage is 1, so the value is
        // "2".
        EventTracker.trackClickWithValue(7024, "0001", currentPage + 1 +"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTracker.trackPageEndWithValue(7024,  currentPage + 1 +"");
    }

    @Override
    protected void initListeners() {
        // Uses the fragments and tabTitles built in initData, which must have run before this.
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, both list fragments stay alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        if (selectedIndex < 0)
            selectedIndex = 0;
        binding.viewPager.setCurrentItem(selectedIndex, true);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The element code names the page being entered ("0002" for position 0, otherwise
            // "0003"), while the value names the page being left, read before currentPage is
            // updated. Moving from followers to following therefore sends "0003" with "1".
            EventTracker.trackClickWithValue(7024, position == 0 ? "0002" : "0003",
                    currentPage == 0 ? "1" : "2");
            currentPage = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        userName = getIntent().getStringExtra("CommunityPersonalPage_key_name");
        uid = getIntent().getIntExtra("CommunityPersonalPage_key_uid", -1);
        selectedIndex = getIntent().getIntExtra("CommunityPersonalPage_selectedIndex", 0);

        // Page start is tagged with the requested tab as 1-based, so index 1 sends "2".
        EventTracker.trackPageStartWithValue(7024, selectedIndex + 1 +"");

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.community_personal_follower));
        tabTitles.add(getResources().getString(R.string.community_personal_following));
        fragments = new ArrayList<>();
        // The follower tab gets communityCount and the following tab defaultTab as the second
        // argument; this order must match tabTitles.
        fragments.add(CommunityPersonalFollowListFragment.newInstance(uid, CommunityConstants.communityCount));
        fragments.add(CommunityPersonalFollowListFragment.newInstance(uid, CommunityConstants.defaultTab));
        setStyledTitle(userName, false, false);
        // The navigation click goes through onBackPressed, so back tracking also runs when the
        // toolbar arrow is used.
        setNavigationClickListener(this::onBackClick);
    }

    @Override
    public void onClick(View v) {

    }
}
