/*
 * View binding for the add-financial-tag screen. inflate builds the layout, and bind finds the tab
 * strip, search bar, title bar and view pager by id. Lookups run in a fixed order and stop at the
 * first missing view, which is reported by name. The search bar is exposed through its own nested
 * binding rather than as a raw view. The root must be a LinearLayout.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.view.CommunityPersonalTitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class CommunityPersonalAddFinancialTagActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommunityPersonalSearchLayoutBinding searchBar;

  @NonNull
  public final CommunityPersonalTitleBarView titleBar;

  @NonNull
  public final ViewPager viewPager;

  private CommunityPersonalAddFinancialTagActivityBinding(@NonNull LinearLayout root,
      @NonNull SlidingTabLayout tabLayout, @NonNull CommunityPersonalSearchLayoutBinding searchBar,
      @NonNull CommunityPersonalTitleBarView titleBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates with no parent and no attaching.
   */
  @NonNull
  public static CommunityPersonalAddFinancialTagActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalAddFinancialTagActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets the layout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.community_personal_add_financial_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalAddFinancialTagActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for errors: if several views are missing, only the first one in the order tab,
    // search bar, title bar, view pager is reported.
    missingId: {
      id = R.id.ly_tab;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar is bound through CommunityPersonalSearchLayoutBinding, so a child missing
      // inside the search layout fails there, not through this method's own message.
      CommunityPersonalSearchLayoutBinding binding_searchBar = CommunityPersonalSearchLayoutBinding.bind(searchBar);

      id = R.id.titleBar;
      CommunityPersonalTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is any other
      // type.
      return new CommunityPersonalAddFinancialTagActivityBinding((LinearLayout) rootView, tabLayout,
          binding_searchBar, titleBar, viewPager);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
