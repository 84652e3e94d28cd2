/*
 * Feeds a ViewPager from two lists, fragments and titles, matched by index. A null fragment list
 * gives zero pages, and a title that is missing or out of range gives an empty page title.
 */
package com.finance.oneaset.community.dynamicpublish.productlink.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ProductTypeViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    /**
     * Both lists are kept by reference, so changes a caller makes to them later show through in
     * getCount, getItem and getPageTitle.
     */
    public ProductTypeViewPagerFragmentAdapter(@NonNull FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
        super(fragmentManager, 1);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        List<? extends Fragment> list = this.fragments;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    @NonNull public Fragment getItem(int position) {
        List<? extends Fragment> list = this.fragments;
        // The check covers a null list or a position past its end, so getItem never indexes out of
        // range.
        if (list == null || position >= list.size()) {
            return null;
        }
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        List<String> list = this.titles;
        // Titles may be shorter than fragments. With three fragments and two titles, page 2 gets
        // "".
        return (list == null || position >= list.size()) ? "" : this.titles.get(position);
    }
}
