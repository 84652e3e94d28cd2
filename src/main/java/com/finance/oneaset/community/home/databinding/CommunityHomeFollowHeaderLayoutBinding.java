/*
 * Wraps a header layout whose LinearLayout root has no children bound by id, so the binding
 * carries only the root. inflate builds it from R.layout.community_home_follow_header_layout, and
 * bind casts the given view.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeFollowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommunityHomeFollowHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeFollowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_home_follow_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeFollowHeaderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported directly under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new CommunityHomeFollowHeaderLayoutBinding((LinearLayout) rootView);
  }
}
