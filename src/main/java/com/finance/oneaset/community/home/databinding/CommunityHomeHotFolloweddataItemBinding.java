/*
 * Inflates or binds a list-item layout rooted at a ConstraintLayout and keeps typed references to
 * its follow text view, HeadInfoView avatar, fans-count and name views. inflate always builds the
 * tree and then delegates to bind. bind checks five child ids in a fixed order, throws on the
 * first one that is absent, and otherwise constructs the binding.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeHotFolloweddataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btFollow;

  @NonNull
  public final HeadInfoView ivAvatar;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only caller. Every argument it receives has already been checked to be
   * non-null.
   */
  private CommunityHomeHotFolloweddataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btFollow, @NonNull LinearLayoutCompat container,
      @NonNull HeadInfoView ivAvatar, @NonNull AppCompatTextView tvFansCount,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.ivAvatar = ivAvatar;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeHotFolloweddataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because inflating with true would return parent instead of
    // the layout's own root, and bind would then search and cast the wrong view. parent still
    // supplies layout params when non-null.
    View root = inflater.inflate(R.layout.community_home_hot_followeddata_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the returned binding still wraps the item
      // root whether or not it was added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeHotFolloweddataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_follow;
      AppCompatTextView btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      // The container layout is required: if it is absent, bind throws exactly as it does for the
      // other four views.
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // iv_avatar must be a HeadInfoView in the layout, because a view of another class fails this
      // assignment with a ClassCastException rather than returning null.
      HeadInfoView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have passed.
      return new CommunityHomeHotFolloweddataItemBinding((ConstraintLayout) rootView, btFollow,
          container, ivAvatar, tvFansCount, tvName);
    }
    // Reports the first id that was not found by its resource name, for example a message ending
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
