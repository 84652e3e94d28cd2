/*
 * Supplies the fragments of a coupon ViewPager and builds the first three tab titles from counts
 * given by CouponService. Titles are rebuilt on each getPageTitle call, so they show the counts at
 * that moment.
 */
package com.finance.oneaset.p2pcoupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.p2pcoupon.R;

import java.util.ArrayList;
import java.util.List;

import coupon.CouponService;

public class CouponViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The empty list is replaced by the constructor argument, and the adapter keeps the caller's
     * list itself, so its order must match the title positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CouponService countProvider;

    public CouponViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, CouponService countProvider) {
        // With this behavior, only the current page's fragment reaches the resumed state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.countProvider = countProvider;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 uses the available count, 1 the used count and 2 the expired count. Any other
        // position gets an empty title.
        if (position == 0) {
            return String.format(StringFormatUtils.getResString(R.string.coupon_title_available), countProvider.getAvailableCount());
        } else if (position == 1) {
            return String.format(StringFormatUtils.getResString(R.string.coupon_title_used), countProvider.getUsedCount());
        } else if (position == 2) {
            return String.format(StringFormatUtils.getResString(R.string.coupon_title_expired), countProvider.getExpiredCount());
        }

        return "";
    }
}
