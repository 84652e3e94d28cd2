/*
 * Binds the views of the title bar sub-layout, a ConstraintLayout with back, avatar, user name,
 * follow and menu controls. It has bind but no inflate method, so it is built over a tree that
 * already exists. In the shown code it is built by the fragment binding, once for titlePart and
 * once for noDataTitlePart. Each call searches only the subtree it receives, so the two copies
 * keep separate view references even though their inner ids are the same.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.dynamicdetails.R;

public final class CommunityDynamicDetailsTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatCheckedTextView followTv;

  @NonNull
  public final AppCompatImageView headIv;

  @NonNull
  public final AppCompatImageView menuIv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * A ConstraintLayout Group, so one visibility change here applies to every view it lists.
   * Per-view calls on headIv, userNameTv or followTv can override it only until the group is
   * updated again.
   */
  @NonNull
  public final Group userGroup;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private and called only from bind, so every field holds a found view. Four parameters share
   * the AppCompatImageView type, so the argument order in bind must match this list.
   */
  private CommunityDynamicDetailsTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Barrier barrier,
      @NonNull AppCompatCheckedTextView followTv, @NonNull AppCompatImageView headIv,
      @NonNull AppCompatImageView menuIv, @NonNull AppCompatTextView titleTv,
      @NonNull Group userGroup, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.followTv = followTv;
    this.headIv = headIv;
    this.menuIv = menuIv;
    this.titleTv = titleTv;
    this.userGroup = userGroup;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Exceptions thrown here reach the caller's bind directly. A missing inner view of the title bar
   * therefore fails the outer fragment binding with this inner id.
   */
  @NonNull
  public static CommunityDynamicDetailsTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup keeps the failing id after a break. If back_iv and barrier are
    // found but follow_tv is not, the message names follow_tv.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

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

      id = R.id.head_iv;
      AppCompatImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      AppCompatImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_group;
      Group userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the included title layout's root to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new CommunityDynamicDetailsTitleLayoutBinding((ConstraintLayout) rootView, backIv,
          barrier, followTv, headIv, menuIv, titleTv, userGroup, userNameTv);
    }
    // Resolves the readable resource name and throws NullPointerException, so no binding is
    // returned with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
