/*
 * Pages a list of fragments. Each tab's title is the entry at the same index in a second list of
 * titles. Both lists are read by position, so they need the same length.
 */
package com.finance.oneaset.module.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OrderVPAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    protected OrderVPAdapter() {
        super(null);
    }
}
