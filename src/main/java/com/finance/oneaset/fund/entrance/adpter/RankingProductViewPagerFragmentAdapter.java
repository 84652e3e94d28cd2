/*
 * Pages a list of fragments with matching tab titles through FragmentPagerAdapter. A null fragment
 * list gives zero pages. A null titles array, or a position past its end, gives an empty title, so
 * the titles may be fewer than the fragments.
 */
package com.finance.oneaset.fund.entrance.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RankingProductViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public RankingProductViewPagerFragmentAdapter(
            @NonNull FragmentManager fm,
            List<Fragment> fragments, String[] titles) {
        // With this behavior, pages that are not shown stay at STARTED, and only the selected page
        // reaches onResume.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments != null && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
