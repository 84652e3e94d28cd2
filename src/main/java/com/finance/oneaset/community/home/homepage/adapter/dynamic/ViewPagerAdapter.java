/*
 * Feeds a fixed array of ready-made fragments to a ViewPager2, one page per array slot. A page's
 * stable ID is its fragment's hashCode, and containsItem checks IDs against the same array. The
 * state adapter can therefore tell which fragments still exist.
 */
package com.finance.oneaset.community.home.homepage.adapter.dynamic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter extends FragmentStateAdapter {
  private final Fragment[] fragments;

  public ViewPagerAdapter(@NonNull Fragment fragment, Fragment... fragments) {
    super(fragment);
    this.fragments = fragments;
  }

  @NonNull
  @Override
  public Fragment createFragment(int pagePosition) {
    return fragments[pagePosition];
  }

  @Override
  public int getItemCount() {
    return fragments.length;
  }

  @Override
  public boolean containsItem(long itemId) {
    for (Fragment fragment : fragments) {
      // Matches the IDs handed out by getItemId, which are the fragment hash codes.
      if (fragment.hashCode() == itemId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public long getItemId(int pagePosition) {
    // An empty array or an out-of-range position yields 0 instead of throwing.
    if (fragments.length == 0 || fragments.length <= pagePosition) {
      return 0;
    }
    return this.fragments[pagePosition].hashCode();
  }
}
