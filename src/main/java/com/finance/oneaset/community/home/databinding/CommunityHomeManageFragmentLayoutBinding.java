/*
 * Inflates or binds a LinearLayout-rooted screen with message and search icons, a red dot view, a
 * Material TabLayout and a ViewPager2, exposing each as a field. inflate creates the tree detached
 * and attaches it only if asked, then calls bind. bind casts the root up front, checks five ids in
 * order, and either throws naming the first missing one or constructs the binding.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.community.home.R;
import com.google.android.material.tabs.TabLayout;

public final class CommunityHomeManageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView msgIv;

  /**
   * Typed as plain View, so any view class with the red_dot_view id satisfies bind.
   */
  @NonNull
  public final View redDotView;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TabLayout topTabLt;

  @NonNull
  public final ViewPager2 vp2;

  private CommunityHomeManageFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull AppCompatImageView msgIv, @NonNull View redDotView,
      @NonNull AppCompatImageView searchIv, @NonNull TabLayout topTabLt,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.msgIv = msgIv;
    this.redDotView = redDotView;
    this.searchIv = searchIv;
    this.topTabLt = topTabLt;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeManageFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return parent, which bind would
    // then treat as this layout's root.
    View root = inflater.inflate(R.layout.community_home_manage_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeManageFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a non-LinearLayout root fails with ClassCastException before
      // any missing-id check runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.msg_iv;
      AppCompatImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.red_dot_view;
      View redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.top_tab_lt;
      // top_tab_lt must be a com.google.android.material TabLayout; a view of another class fails
      // the assignment with a ClassCastException.
      TabLayout topTabLt = ViewBindings.findChildViewById(rootView, id);
      if (topTabLt == null) {
        break missingId;
      }

      id = R.id.vp2;
      // vp2 must be an androidx ViewPager2 for this assignment to succeed.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Passes the same root object twice, once cast again here and once as the earlier local, and
      // only the first backs getRoot.
      return new CommunityHomeManageFragmentLayoutBinding((LinearLayout) rootView, root, msgIv,
          redDotView, searchIv, topTabLt, vp2);
    }
    // Turns the failing id into its resource name, for example id/vp2 when only the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
