/*
 * Wraps the follow fragment layout, whose root is a MySmartRefreshLayout holding a
 * RecyclerViewWrapper with id rv. inflate builds the layout and delegates to bind, which throws a
 * NullPointerException naming rv when that child is absent.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.view.MySmartRefreshLayout;
import com.finance.oneaset.view.RecyclerViewWrapper;

public final class CommunityHomeFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final MySmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewWrapper rv;

  private CommunityHomeFollowFragmentBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull RecyclerViewWrapper rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root from the parent's layout params, while
    // keeping the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.community_home_follow_fragment, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeFollowFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      RecyclerViewWrapper rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a MySmartRefreshLayout.
      return new CommunityHomeFollowFragmentBinding((MySmartRefreshLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
