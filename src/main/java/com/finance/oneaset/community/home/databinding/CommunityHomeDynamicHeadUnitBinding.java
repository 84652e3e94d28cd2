/*
 * Binds the head unit of a dynamic item: a follow toggle, a user head info view and a more-menu
 * icon under a ConstraintLayout root. The class offers bind but no inflate.
 * CommunityHomeDynamicItemBinding calls bind on the view it finds under user_container, so this
 * unit is used as an embedded part of that item layout.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeDynamicHeadUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView followTv;

  @NonNull
  public final HeadInfoView headInfoView;

  @NonNull
  public final AppCompatImageView moreMenuIv;

  private CommunityHomeDynamicHeadUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckedTextView followTv,
      @NonNull HeadInfoView headInfoView, @NonNull AppCompatImageView moreMenuIv) {
    this.rootView = rootView;
    this.followTv = followTv;
    this.headInfoView = headInfoView;
    this.moreMenuIv = moreMenuIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeDynamicHeadUnitBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Four lookups run in order, starting with the barrier. For example, a missing more_menu_iv is
    // detected only after barrier, follow_tv and head_info_view succeed, and the message then
    // names more_menu_iv.
    missingId: {
      // The barrier has no public field, yet a layout without it still fails here, before any
      // other child is looked up.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      AppCompatCheckedTextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.head_info_view;
      HeadInfoView headInfoView = ViewBindings.findChildViewById(rootView, id);
      if (headInfoView == null) {
        break missingId;
      }

      id = R.id.more_menu_iv;
      AppCompatImageView moreMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuIv == null) {
        break missingId;
      }

      // When called from the item binding, rootView is the user_container view, so that view
      // itself must be a ConstraintLayout or the cast throws.
      return new CommunityHomeDynamicHeadUnitBinding((ConstraintLayout) rootView, barrier, followTv,
          headInfoView, moreMenuIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
