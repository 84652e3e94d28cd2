/*
 * Binds the tag fragment layout: a horizontal tag strip, an included no-network panel, a no-result
 * area, a status frame and a refreshable list under a ConstraintLayout root. bind resolves nine
 * ids in order, wraps the network_error_view include in its own binding once found, and throws
 * naming the first missing id. Both inflate overloads only expand the layout and delegate to bind,
 * so every route yields a binding whose required views were all found.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalFinanicalTagFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from flex_ly, which bind looks up after expect_tip and flex_box.
   */
  @NonNull
  public final LinearLayoutCompat flexLayout;

  /**
   * A nested binding for the include, built by bind after the include root is found.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  /**
   * Filled from no_result. statusLayout below comes from status_ly.
   */
  @NonNull
  public final LinearLayoutCompat noResultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so only bind constructs it. The arguments arrive in the same order as the lookups.
   */
  private CommunityPersonalFinanicalTagFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expectTip, @NonNull HorizontalScrollView flexBox,
      @NonNull LinearLayoutCompat flexLy,
      @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
      @NonNull LinearLayoutCompat noResult, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout statusLy, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppCompatImageView tagNoResult) {
    this.rootView = rootView;
    this.flexLayout = flexLy;
    this.networkErrorView = networkErrorView;
    this.noResultLayout = noResult;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLy;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalFinanicalTagFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalFinanicalTagFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the fragment's own root for bind. Attaching is
    // done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_personal_finanical_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalFinanicalTagFragmentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception naming its id.
    int id;
    // id tracks the current lookup, so after any break it names the view that was not found.
    missingId: {
      // expect_tip, flex_box and tag_no_result are required like the rest. A layout lacking any of
      // them makes bind throw.
      id = R.id.expect_tip;
      AppCompatTextView expectTip = ViewBindings.findChildViewById(rootView, id);
      if (expectTip == null) {
        break missingId;
      }

      id = R.id.flex_box;
      HorizontalScrollView flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.flex_ly;
      LinearLayoutCompat flexLy = ViewBindings.findChildViewById(rootView, id);
      if (flexLy == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_result;
      LinearLayoutCompat noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_ly;
      FrameLayout statusLy = ViewBindings.findChildViewById(rootView, id);
      if (statusLy == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tag_no_result;
      AppCompatImageView tagNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tagNoResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires a ConstraintLayout root.
      return new CommunityPersonalFinanicalTagFragmentBinding((ConstraintLayout) rootView,
          expectTip, flexBox, flexLy, binding_networkErrorView, noResult, recyclerView, statusLy,
          swipeLayout, tagNoResult);
    }
    // For example, if status_ly is missing, the earlier views and the nested binding are already
    // resolved but dropped, and the message names status_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
