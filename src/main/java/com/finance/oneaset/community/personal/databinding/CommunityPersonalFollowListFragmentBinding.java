/*
 * Binds the follow-list fragment layout: a pull-to-refresh container holding a list, a no-follow
 * text view, a shared no-network view and a divider. Two of these children are wrapped by bind in
 * their own nested bindings as soon as they are found. The other three are stored as found.
 * inflate delegates to bind, and the first failed lookup stops binding and throws.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityPersonalFollowListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under gap_line.
   */
  @NonNull
  public final CommunityPersonal8dpHF6f8faViewDividerBinding divider;

  /**
   * Nested binding, from the base module, for the view found under network_error_view.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view under rv must be a RecyclerViewWrapper, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerViewWrapper recyclerView;

  @NonNull
  public final AppCompatTextView noFollowText;

  private CommunityPersonalFollowListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommunityPersonal8dpHF6f8faViewDividerBinding divider,
      @NonNull BaseLayoutNoNetworkBgBinding noNetwork, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerViewWrapper recyclerView, @NonNull AppCompatTextView noFollowText) {
    this.rootView = rootView;
    this.divider = divider;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noFollowText = noFollowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalFollowListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalFollowListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_personal_follow_list_fragment, parent, false);
    // parent is used directly here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalFollowListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: gap_line, network_error_view, refreshLayout, rv, tv_no_follow. id
    // always holds the one being searched, so the exception after this block names the first view
    // that is absent.
    missingId: {
      id = R.id.gap_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider field holds this wrapper, not the raw view found above.
      CommunityPersonal8dpHF6f8faViewDividerBinding binding_divider = CommunityPersonal8dpHF6f8faViewDividerBinding.bind(divider);

      id = R.id.network_error_view;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Like the divider, only this wrapper is stored; the raw network_error_view is not kept in a
      // field.
      BaseLayoutNoNetworkBgBinding binding_noNetwork = BaseLayoutNoNetworkBgBinding.bind(noNetwork);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerViewWrapper recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_follow;
      AppCompatTextView noFollowText = ViewBindings.findChildViewById(rootView, id);
      if (noFollowText == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded.
      return new CommunityPersonalFollowListFragmentBinding((ConstraintLayout) rootView,
          binding_divider, binding_noNetwork, refreshLayout, recyclerView, noFollowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
