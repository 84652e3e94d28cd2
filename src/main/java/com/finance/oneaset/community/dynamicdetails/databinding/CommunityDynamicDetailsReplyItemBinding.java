/*
 * Binds the views of one reply row from community_dynamic_details_reply_item, a ConstraintLayout.
 * inflate builds a row and hands it to bind. bind looks up eleven views in a fixed order and
 * either builds the binding or throws with the first missing id. Because the class has inflate
 * with a parent argument, a list adapter can create one binding per row and keep it for direct
 * view access when the row is reused.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.dynamicdetails.R;

public final class CommunityDynamicDetailsReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applauseAnimateTv;

  @NonNull
  public final AppCompatImageView applauseIv;

  @NonNull
  public final AppCompatTextView applauseTv;

  @NonNull
  public final EllipsizeTextView contentTv;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references, so one call shows or hides the whole set tied to the delete_group id. deleteTv can
   * still be reached on its own.
   */
  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final HeadInfoView headInfoView;

  @NonNull
  public final AppCompatTextView interactionTv;

  @NonNull
  public final AppCompatImageView menuIv;

  /**
   * A plain FrameLayout container. It holds no views from this binding, so anything drawn inside
   * it is added by calling code.
   */
  @NonNull
  public final FrameLayout praiseAnimatorContainer;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Private, so only bind builds instances, and every field is set to a view that was found.
   * Several parameters are AppCompatTextView or AppCompatImageView, so the argument order in bind
   * must match this list exactly or views get crossed without a compile error.
   */
  private CommunityDynamicDetailsReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applauseAnimateTv, @NonNull AppCompatImageView applauseIv,
      @NonNull AppCompatTextView applauseTv, @NonNull Barrier barrier,
      @NonNull EllipsizeTextView contentTv, @NonNull Group deleteGroup,
      @NonNull AppCompatTextView deleteTv, @NonNull HeadInfoView headInfoView,
      @NonNull AppCompatTextView interactionTv, @NonNull AppCompatImageView menuIv,
      @NonNull FrameLayout praiseAnimatorContainer, @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.applauseAnimateTv = applauseAnimateTv;
    this.applauseIv = applauseIv;
    this.applauseTv = applauseTv;
    this.contentTv = contentTv;
    this.deleteGroup = deleteGroup;
    this.deleteTv = deleteTv;
    this.headInfoView = headInfoView;
    this.interactionTv = interactionTv;
    this.menuIv = menuIv;
    this.praiseAnimatorContainer = praiseAnimatorContainer;
    this.timeTv = timeTv;
  }

  /**
   * Returns the row root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used to build layout params for the row, for example those of a list container.
   * Adding the view happens only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static CommunityDynamicDetailsReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the row root itself. Attaching here would return
    // the parent and break the bind lookup below.
    View root = inflater.inflate(R.layout.community_dynamic_details_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups go through the children of rootView. A view recycled from a list can be bound
   * again with this method, as long as its tree still has every id.
   */
  @NonNull
  public static CommunityDynamicDetailsReplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so the block exits with the failing id. If content_tv is missing
    // after barrier is found, id ends as R.id.content_tv and none of the later lookups run.
    missingId: {
      id = R.id.applause_animate_tv;
      AppCompatTextView applauseAnimateTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseAnimateTv == null) {
        break missingId;
      }

      id = R.id.applause_iv;
      AppCompatImageView applauseIv = ViewBindings.findChildViewById(rootView, id);
      if (applauseIv == null) {
        break missingId;
      }

      id = R.id.applause_tv;
      AppCompatTextView applauseTv = ViewBindings.findChildViewById(rootView, id);
      if (applauseTv == null) {
        break missingId;
      }

      // The barrier must be found for bind to get past this step. A layout without a barrier id
      // fails here with that id in the message.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content_tv;
      EllipsizeTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The Group element must be present in the layout under delete_group. Its members are set in
      // the layout, not here.
      id = R.id.delete_group;
      Group deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.head_info_view;
      HeadInfoView headInfoView = ViewBindings.findChildViewById(rootView, id);
      if (headInfoView == null) {
        break missingId;
      }

      id = R.id.interaction_tv;
      AppCompatTextView interactionTv = ViewBindings.findChildViewById(rootView, id);
      if (interactionTv == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      AppCompatImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.praise_animator_container;
      FrameLayout praiseAnimatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimatorContainer == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // row root is not a ConstraintLayout.
      return new CommunityDynamicDetailsReplyItemBinding((ConstraintLayout) rootView,
          applauseAnimateTv, applauseIv, applauseTv, barrier, contentTv, deleteGroup, deleteTv,
          headInfoView, interactionTv, menuIv, praiseAnimatorContainer, timeTv);
    }
    // Looks up the resource name so the message shows a readable name, then throws
    // NullPointerException. Callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
