/*
 * Holds typed references to the child views of an already inflated layout whose root is a
 * LinearLayoutCompat. The static bind method looks up each required child id under the given root,
 * stops at the first id it cannot find and throws, and otherwise passes every view to the private
 * constructor. As a result, a returned binding always has all twenty-one child fields set. Callers
 * read the public final fields directly and reach the root through getRoot.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeHeadCrownBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The btF, btS and btT follow views, the f, s and t ImformationLy layouts and the tvF, tvS and
   * tvT text views form three parallel sets. Each set has a follow text view, an information
   * layout, and fans-count, name and title text views.
   */
  @NonNull
  public final AppCompatTextView btFFollow;

  @NonNull
  public final AppCompatTextView btSFollow;

  @NonNull
  public final AppCompatTextView btTFollow;

  @NonNull
  public final LinearLayoutCompat fImformationLy;

  @NonNull
  public final AppCompatImageView ivFirstLevel;

  /**
   * Three ivHead image views plus three ivLevel image views sit beside the three text sets. Each
   * one is looked up by its own id, so none can stand in for another.
   */
  @NonNull
  public final AppCompatImageView ivHeadFirst;

  @NonNull
  public final AppCompatImageView ivHeadSecond;

  @NonNull
  public final AppCompatImageView ivHeadThird;

  @NonNull
  public final AppCompatImageView ivSecondLevel;

  @NonNull
  public final AppCompatImageView ivThirdLevel;

  @NonNull
  public final LinearLayoutCompat sImformationLy;

  @NonNull
  public final LinearLayoutCompat tImformationLy;

  @NonNull
  public final AppCompatTextView tvFFansCount;

  @NonNull
  public final AppCompatTextView tvFName;

  @NonNull
  public final AppCompatTextView tvFTitle;

  @NonNull
  public final AppCompatTextView tvSFansCount;

  @NonNull
  public final AppCompatTextView tvSName;

  @NonNull
  public final AppCompatTextView tvSTitle;

  @NonNull
  public final AppCompatTextView tvTFansCount;

  @NonNull
  public final AppCompatTextView tvTName;

  @NonNull
  public final AppCompatTextView tvTTitle;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null; each final field is assigned exactly once here.
   */
  private CommunityHomeHeadCrownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btFFollow, @NonNull AppCompatTextView btSFollow,
      @NonNull AppCompatTextView btTFollow, @NonNull LinearLayoutCompat fImformationLy,
      @NonNull AppCompatImageView ivFirstLevel, @NonNull AppCompatImageView ivHeadFirst,
      @NonNull AppCompatImageView ivHeadSecond, @NonNull AppCompatImageView ivHeadThird,
      @NonNull AppCompatImageView ivSecondLevel, @NonNull AppCompatImageView ivThirdLevel,
      @NonNull LinearLayoutCompat sImformationLy, @NonNull LinearLayoutCompat tImformationLy,
      @NonNull AppCompatTextView tvFFansCount, @NonNull AppCompatTextView tvFName,
      @NonNull AppCompatTextView tvFTitle, @NonNull AppCompatTextView tvSFansCount,
      @NonNull AppCompatTextView tvSName, @NonNull AppCompatTextView tvSTitle,
      @NonNull AppCompatTextView tvTFansCount, @NonNull AppCompatTextView tvTName,
      @NonNull AppCompatTextView tvTTitle) {
    this.rootView = rootView;
    this.btFFollow = btFFollow;
    this.btSFollow = btSFollow;
    this.btTFollow = btTFollow;
    this.fImformationLy = fImformationLy;
    this.ivFirstLevel = ivFirstLevel;
    this.ivHeadFirst = ivHeadFirst;
    this.ivHeadSecond = ivHeadSecond;
    this.ivHeadThird = ivHeadThird;
    this.ivSecondLevel = ivSecondLevel;
    this.ivThirdLevel = ivThirdLevel;
    this.sImformationLy = sImformationLy;
    this.tImformationLy = tImformationLy;
    this.tvFFansCount = tvFFansCount;
    this.tvFName = tvFName;
    this.tvFTitle = tvFTitle;
    this.tvSFansCount = tvSFansCount;
    this.tvSName = tvSName;
    this.tvSTitle = tvSTitle;
    this.tvTFansCount = tvTFansCount;
    this.tvTName = tvTName;
    this.tvTTitle = tvTTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object bind was given, narrowed to LinearLayoutCompat, which the
    // ViewBinding contract allows as a covariant return.
    return rootView;
  }

  /**
   * Takes a view the caller has already inflated from the matching layout and does not inflate
   * anything itself.
   */
  @NonNull
  public static CommunityHomeHeadCrownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check sets id before its lookup, so a break leaves id naming exactly the lookup that
    // failed. A full success returns from inside the block, which means the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported; for example, if both bt_f_follow and tv_t_title are missing, the
      // message names bt_f_follow.
      id = R.id.bt_f_follow;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. A view that has the id but is of another class fails the generic assignment with a
      // ClassCastException instead.
      AppCompatTextView btFFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFFollow == null) {
        break missingId;
      }

      id = R.id.bt_s_follow;
      AppCompatTextView btSFollow = ViewBindings.findChildViewById(rootView, id);
      if (btSFollow == null) {
        break missingId;
      }

      id = R.id.bt_t_follow;
      AppCompatTextView btTFollow = ViewBindings.findChildViewById(rootView, id);
      if (btTFollow == null) {
        break missingId;
      }

      id = R.id.f_imformation_ly;
      LinearLayoutCompat fImformationLy = ViewBindings.findChildViewById(rootView, id);
      if (fImformationLy == null) {
        break missingId;
      }

      id = R.id.iv_first_level;
      AppCompatImageView ivFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLevel == null) {
        break missingId;
      }

      id = R.id.iv_head_first;
      AppCompatImageView ivHeadFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFirst == null) {
        break missingId;
      }

      id = R.id.iv_head_second;
      AppCompatImageView ivHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSecond == null) {
        break missingId;
      }

      id = R.id.iv_head_third;
      AppCompatImageView ivHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThird == null) {
        break missingId;
      }

      id = R.id.iv_second_level;
      AppCompatImageView ivSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLevel == null) {
        break missingId;
      }

      id = R.id.iv_third_level;
      AppCompatImageView ivThirdLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdLevel == null) {
        break missingId;
      }

      id = R.id.s_imformation_ly;
      LinearLayoutCompat sImformationLy = ViewBindings.findChildViewById(rootView, id);
      if (sImformationLy == null) {
        break missingId;
      }

      id = R.id.t_imformation_ly;
      LinearLayoutCompat tImformationLy = ViewBindings.findChildViewById(rootView, id);
      if (tImformationLy == null) {
        break missingId;
      }

      id = R.id.tv_f_fans_count;
      AppCompatTextView tvFFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFFansCount == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      AppCompatTextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      id = R.id.tv_f_title;
      AppCompatTextView tvFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFTitle == null) {
        break missingId;
      }

      id = R.id.tv_s_fans_count;
      AppCompatTextView tvSFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSFansCount == null) {
        break missingId;
      }

      id = R.id.tv_s_name;
      AppCompatTextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tv_s_title;
      AppCompatTextView tvSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSTitle == null) {
        break missingId;
      }

      id = R.id.tv_t_fans_count;
      AppCompatTextView tvTFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTFansCount == null) {
        break missingId;
      }

      id = R.id.tv_t_name;
      AppCompatTextView tvTName = ViewBindings.findChildViewById(rootView, id);
      if (tvTName == null) {
        break missingId;
      }

      id = R.id.tv_t_title;
      AppCompatTextView tvTTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTTitle == null) {
        break missingId;
      }

      // rootView is cast only after every child lookup has succeeded, so a root of the wrong type
      // surfaces as a ClassCastException only when all children are present.
      return new CommunityHomeHeadCrownBinding((LinearLayoutCompat) rootView, btFFollow, btSFollow,
          btTFollow, fImformationLy, ivFirstLevel, ivHeadFirst, ivHeadSecond, ivHeadThird,
          ivSecondLevel, ivThirdLevel, sImformationLy, tImformationLy, tvFFansCount, tvFName,
          tvFTitle, tvSFansCount, tvSName, tvSTitle, tvTFansCount, tvTName, tvTTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name. For a missing
    // tv_t_title, for example, the message ends in id/tv_t_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
