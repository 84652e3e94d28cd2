/*
 * Binds the dynamic list fragment layout to a typed wrapper; the layout is a FrameLayout root
 * holding a refresh layout and a wrapped recycler view. inflate creates the tree and passes it to
 * bind. bind requires both children and throws naming the first one missing.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.view.MySmartRefreshLayout;
import com.finance.oneaset.view.RecyclerViewWrapper;

public final class CommunityHomeDynamicListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is found under R.id.dynamic_list_rv rather than an id matching its name, so the
   * layout must keep that id.
   */
  @NonNull
  public final RecyclerViewWrapper recyclerView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  private CommunityHomeDynamicListFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewWrapper recyclerView, @NonNull MySmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeDynamicListFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_home_dynamic_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeDynamicListFragmentLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The list is looked up before refresh_layout, so if both are missing the message names
    // dynamic_list_rv.
    missingId: {
      id = R.id.dynamic_list_rv;
      RecyclerViewWrapper recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new CommunityHomeDynamicListFragmentLayoutBinding((FrameLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
