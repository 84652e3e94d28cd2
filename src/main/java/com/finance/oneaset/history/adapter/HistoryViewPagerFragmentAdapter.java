/*
 * Feeds a list of fragments and their tab titles to a ViewPager, paired by position. Only the
 * visible page's fragment is moved to the resumed state.
 */
package com.finance.oneaset.history.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HistoryViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public HistoryViewPagerFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null list or an out-of-range position returns null despite the NonNull annotation.
        if (fragments!= null && position < fragments.size()) {
            return fragments.get(position);
        }else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter titles list gives an empty title instead of an exception.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }else {
            return "";
        }
    }
}
