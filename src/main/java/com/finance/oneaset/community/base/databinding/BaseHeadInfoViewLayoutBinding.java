/*
 * View binding for a RelativeLayout holding two images and three texts. inflate builds the layout
 * unattached and adds it to the parent only when asked, then calls bind. bind looks up each
 * required child by ID in a fixed order. The first missing child stops the lookup and throws a
 * NullPointerException that names that ID's resource; otherwise the root and children are wrapped
 * in final fields.
 */
package com.finance.oneaset.community.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.R;

public final class BaseHeadInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView levelView;

  @NonNull
  public final TextView littleTitleView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  private BaseHeadInfoViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headView,
      @NonNull ImageView levelView, @NonNull TextView littleTitleView,
      @NonNull TextView subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headView = headView;
    this.levelView = levelView;
    this.littleTitleView = littleTitleView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeadInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_head_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeadInfoViewLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID being checked, so after a break it names the missing view for the error
    // message.
    int id;
    // The labeled block gives every failed lookup a single exit; reaching the return is the only
    // success path.
    missingId: {
      id = R.id.headView;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.levelView;
      ImageView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.littleTitleTv;
      TextView littleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (littleTitleView == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout.
      return new BaseHeadInfoViewLayoutBinding((RelativeLayout) rootView, headView, levelView,
          littleTitleView, subTitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
