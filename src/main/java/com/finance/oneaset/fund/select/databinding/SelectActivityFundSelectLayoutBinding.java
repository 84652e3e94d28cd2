/*
 * Binds the fund-select activity layout by looking up each required view under the inflated root
 * and failing at once if any is absent. inflate always inflates without attaching, adds the root
 * itself when asked, and then calls bind. bind checks ids in a fixed order inside a labeled block,
 * builds the binding only when every view is found, and otherwise throws naming the first missing
 * id. The no-network and no-record areas are wrapped in their own binding classes, so their
 * children are reached through those nested bindings.
 */
package com.finance.oneaset.fund.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.fund.select.R;
import com.finance.oneaset.view.LoadingView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SelectActivityFundSelectLayoutBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout, because bind casts the given view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView selectIconView;

  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final ViewPager fundSelectPager;

  @NonNull
  public final SlidingTabLayout fundTabLayout;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Wraps the included no-network layout, so its child views are reached through this nested
   * binding.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorBinding;

  @NonNull
  public final BaseLayoutNoRecordBgBinding noRecordBinding;

  @NonNull
  public final Toolbar toolbar;

  /**
   * premiumTv, bottomView and rightIconView must exist for bind to succeed, but they are not
   * stored, so the binding exposes no field for them.
   */
  private SelectActivityFundSelectLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView premiumTv,
      @NonNull AppCompatImageView selectIconView, @NonNull AppCompatImageView backIconView,
      @NonNull View bottomView, @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull ViewPager fundSelectPager, @NonNull SlidingTabLayout fundTabLayout,
      @NonNull LoadingView loadingView, @NonNull BaseLayoutNoNetworkBgBinding networkErrorBinding,
      @NonNull BaseLayoutNoRecordBgBinding noRecordBinding,
      @NonNull AppCompatImageView rightIconView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.selectIconView = selectIconView;
    this.backIconView = backIconView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.fundSelectPager = fundSelectPager;
    this.fundTabLayout = fundTabLayout;
    this.loadingView = loadingView;
    this.networkErrorBinding = networkErrorBinding;
    this.noRecordBinding = noRecordBinding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectActivityFundSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectActivityFundSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root afterwards, so bind always gets the layout's
    // own root; asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.select_activity_fund_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectActivityFundSelectLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.asetku_premium_tv;
      AppCompatTextView premiumTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTv == null) {
        break missingId;
      }

      id = R.id.asetku_select_icon;
      AppCompatImageView selectIconView = ViewBindings.findChildViewById(rootView, id);
      if (selectIconView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIconView = ViewBindings.findChildViewById(rootView, id);
      if (backIconView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_layout;
      CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fund_select_vp;
      ViewPager fundSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (fundSelectPager == null) {
        break missingId;
      }

      id = R.id.fund_tab_stl;
      SlidingTabLayout fundTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundTabLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // The included view is wrapped only after it is found, so a missing include is reported
      // under its own id here.
      BaseLayoutNoNetworkBgBinding networkErrorBinding = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_record_view;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      BaseLayoutNoRecordBgBinding noRecordBinding = BaseLayoutNoRecordBgBinding.bind(noRecordView);

      id = R.id.right_iv;
      AppCompatImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws if the layout's root is not a
      // CoordinatorLayout.
      return new SelectActivityFundSelectLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          premiumTv, selectIconView, backIconView, bottomView, collapseToolbarLayout,
          fundSelectPager, fundTabLayout, loadingView, networkErrorBinding, noRecordBinding,
          rightIconView, toolbar);
    }
    // getResourceName gives the package:type/entry form, so if only back_iv were absent the
    // message would end in id/back_iv. Lookups stop at the first gap, so when several views are
    // missing only the first in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
