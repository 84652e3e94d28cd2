/*
 * Wraps the FrameLayout root of community_home_tab_view_layout without looking up any children, so
 * bind needs only the root. inflate builds the tree, using the parent only for layout parameters,
 * and passes the root to bind.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeTabViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommunityHomeTabViewLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. When attachToParent is true, a non-null
    // parent is needed for addView.
    View root = inflater.inflate(R.layout.community_home_tab_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeTabViewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only null guard, and it reports
    // "rootView" before the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommunityHomeTabViewLayoutBinding((FrameLayout) rootView);
  }
}
