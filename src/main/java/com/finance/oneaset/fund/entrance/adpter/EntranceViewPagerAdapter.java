/*
 * Supplies a fixed set of fragments to a ViewPager2 through FragmentStateAdapter, tied to the
 * given activity. The page count equals the array length, and page i returns the i-th fragment
 * exactly as it was passed in.
 */
package com.finance.oneaset.fund.entrance.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class EntranceViewPagerAdapter extends FragmentStateAdapter {
    private final Fragment[] fragments;

    public EntranceViewPagerAdapter(@NonNull FragmentActivity fragmentActivity,
                                    Fragment... fragments) {
        super(fragmentActivity);
        // No copy is made of the varargs array, so the pages are exactly the instances the caller
        // supplied.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
