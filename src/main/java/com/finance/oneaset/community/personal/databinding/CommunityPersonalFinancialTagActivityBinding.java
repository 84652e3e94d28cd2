/*
 * Binds the financial-tag activity layout: a tab strip, a view pager and an included no-network
 * panel under a LinearLayout root. inflate produces the root, and bind resolves four ids in order.
 * It wraps the included panel in its own binding before the remaining lookups and throws naming
 * the first id it cannot find.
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

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.personal.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class CommunityPersonalFinancialTagActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds a nested binding, not a view. bind builds it from the view found at network_error_view,
   * so the panel's own children are reached through this object.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  @NonNull
  public final ViewPager viewPager;

  private CommunityPersonalFinancialTagActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout lyTab, @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
      @NonNull View view, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = lyTab;
    this.networkErrorView = networkErrorView;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalFinancialTagActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalFinancialTagActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root even when a parent is given. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.community_personal_financial_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalFinancialTagActivityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups stop at the first failure, so ids later in this sequence are not checked and not
      // reported.
      id = R.id.ly_tab;
      SlidingTabLayout lyTab = ViewBindings.findChildViewById(rootView, id);
      if (lyTab == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Built only after the include root is known to be non-null, so the nested bind is never
      // handed null.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      // The layout must also contain R.id.view. bind throws if it is absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. lyTab becomes tabLayout and viewpager becomes
      // viewPager.
      return new CommunityPersonalFinancialTagActivityBinding((LinearLayout) rootView, lyTab,
          binding_networkErrorView, view, viewpager);
    }
    // id still holds the last id tried. For example, a missing viewpager yields a message ending
    // with the resource name of R.id.viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
