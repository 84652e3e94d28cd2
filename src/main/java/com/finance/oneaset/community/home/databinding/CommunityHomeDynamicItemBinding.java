/*
 * Binds one dynamic feed item to a typed wrapper. The item holds applause count, icon and
 * animation views, an ellipsizing content text, an image set, forward and interaction labels, a
 * topic name, a praise animation container and a nested head unit for user info. inflate inflates
 * community_home_dynamic_item and hands the root to bind, which finds each child in a fixed order.
 * For user_container, bind delegates to CommunityHomeDynamicHeadUnitBinding.bind, so the follow
 * and menu views are reached through userContainer. Any missing child aborts binding with a
 * NullPointerException that names its resource.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.ImageSetView;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applauseAnimateTv;

  @NonNull
  public final AppCompatTextView applauseCountTv;

  @NonNull
  public final AppCompatImageView applauseIv;

  @NonNull
  public final EllipsizeTextView dynamicContentTv;

  @NonNull
  public final AppCompatTextView forwardTv;

  @NonNull
  public final AppCompatTextView interactionTv;

  @NonNull
  public final ImageSetView pictureView;

  @NonNull
  public final FrameLayout praiseAnimatorContainer;

  @NonNull
  public final AppCompatTextView topicName;

  /**
   * This is a nested binding, not a View. Its getRoot returns the ConstraintLayout found under
   * user_container, and its fields give the follow toggle, head info and more-menu views.
   */
  @NonNull
  public final CommunityHomeDynamicHeadUnitBinding userContainer;

  /**
   * Only bind calls this constructor, after all ten lookups and the nested head unit bind have
   * succeeded.
   */
  private CommunityHomeDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applauseAnimateTv, @NonNull AppCompatTextView applauseCountTv,
      @NonNull AppCompatImageView applauseIv, @NonNull EllipsizeTextView dynamicContentTv,
      @NonNull AppCompatTextView forwardTv, @NonNull AppCompatTextView interactionTv,
      @NonNull ImageSetView pictureView, @NonNull FrameLayout praiseAnimatorContainer,
      @NonNull AppCompatTextView topicName,
      @NonNull CommunityHomeDynamicHeadUnitBinding userContainer) {
    this.rootView = rootView;
    this.applauseAnimateTv = applauseAnimateTv;
    this.applauseCountTv = applauseCountTv;
    this.applauseIv = applauseIv;
    this.dynamicContentTv = dynamicContentTv;
    this.forwardTv = forwardTv;
    this.interactionTv = interactionTv;
    this.pictureView = pictureView;
    this.praiseAnimatorContainer = praiseAnimatorContainer;
    this.topicName = topicName;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_home_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeDynamicItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ten children are checked in order. For example, if picture_view is missing, the first six
    // lookups succeed, and id is R.id.picture_view when the block is left.
    missingId: {
      id = R.id.applause_animate_tv;
      AppCompatTextView applauseAnimateTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseAnimateTv == null) {
        break missingId;
      }

      id = R.id.applause_count_tv;
      AppCompatTextView applauseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseCountTv == null) {
        break missingId;
      }

      id = R.id.applause_iv;
      AppCompatImageView applauseIv = ViewBindings.findChildViewById(rootView, id);
      if (applauseIv == null) {
        break missingId;
      }

      id = R.id.dynamic_content_tv;
      EllipsizeTextView dynamicContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentTv == null) {
        break missingId;
      }

      id = R.id.forward_tv;
      AppCompatTextView forwardTv = ViewBindings.findChildViewById(rootView, id);
      if (forwardTv == null) {
        break missingId;
      }

      id = R.id.interaction_tv;
      AppCompatTextView interactionTv = ViewBindings.findChildViewById(rootView, id);
      if (interactionTv == null) {
        break missingId;
      }

      id = R.id.picture_view;
      ImageSetView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.praise_animator_container;
      FrameLayout praiseAnimatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimatorContainer == null) {
        break missingId;
      }

      id = R.id.topic_name;
      AppCompatTextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.user_container;
      View userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }
      // The nested bind checks barrier, follow_tv, head_info_view and more_menu_iv inside
      // user_container, and casts that view to ConstraintLayout. An exception it throws is not
      // caught here, so its message names the inner view rather than anything in this layout.
      CommunityHomeDynamicHeadUnitBinding binding_userContainer = CommunityHomeDynamicHeadUnitBinding.bind(userContainer);

      // The cast requires the item layout root to be a ConstraintLayout.
      return new CommunityHomeDynamicItemBinding((ConstraintLayout) rootView, applauseAnimateTv,
          applauseCountTv, applauseIv, dynamicContentTv, forwardTv, interactionTv, pictureView,
          praiseAnimatorContainer, topicName, binding_userContainer);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
