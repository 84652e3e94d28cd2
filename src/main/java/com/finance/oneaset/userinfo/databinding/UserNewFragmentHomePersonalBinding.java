/*
 * Holds typed references to the views of the user_new_fragment_home_personal layout, so callers
 * can reach them without repeated id lookups. A caller gets an instance in one of two ways:
 * inflate inflates the layout and passes the result to bind, or bind is called directly on a view
 * that is already inflated. bind looks up each required child id in a fixed order and throws at
 * the first one it cannot find, naming that id. Only when every lookup succeeds does it build the
 * instance, which exposes a subset of the found views as public final fields and the top view
 * through getRoot.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.HomeDragFloatButtion;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance, and each
 * of them checks that every field was found in the view tree before building one.
 */
public final class UserNewFragmentHomePersonalBinding implements ViewBinding {
  /**
   * Top view of the bound tree, cast from the view passed to bind; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayoutCompat asetCoinLl;

  @NonNull
  public final ConstraintLayout communityCodeCl;

  @NonNull
  public final ConstraintLayout communityFavoritCl;

  @NonNull
  public final ConstraintLayout communityPageCl;

  @NonNull
  public final TextView communityInviteGiftTv;

  @NonNull
  public final LinearLayoutCompat couponLl;

  @NonNull
  public final ImageView couponNewTagIv;

  @NonNull
  public final TextView couponNumTv;

  @NonNull
  public final ConstraintLayout customerManagerCl;

  @NonNull
  public final HomeDragFloatButtion hfDragBtn;

  @NonNull
  public final ImageView imMsgRmTipIv;

  @NonNull
  public final ImageView imMsgTipIv;

  @NonNull
  public final TextView integerNumTv;

  @NonNull
  public final ConstraintLayout invitationRewardCl;

  @NonNull
  public final TextView invitationRewardTv;

  @NonNull
  public final LinearLayoutCompat loginInfoCl;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one field shows or hides that set of views together.
   */
  @NonNull
  public final Group loginInfoGroup;

  @NonNull
  public final ConstraintLayout loginMsgCl;

  @NonNull
  public final TextView loginTv;

  /**
   * A Lottie animation view rather than a plain ImageView, so it can play animations as well as
   * show images.
   */
  @NonNull
  public final LottieAnimationView msgCenterIv;

  /**
   * Bound from the noLoginCL id, whose name differs from this field's name; like loginInfoGroup,
   * it is a Group that switches its referenced views together.
   */
  @NonNull
  public final Group noLoginGroup;

  @NonNull
  public final ConstraintLayout performanceManagementCl;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final ImageView personalPhotoIv;

  @NonNull
  public final ConstraintLayout rmBaManagerCl;

  @NonNull
  public final ConstraintLayout settingCl;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView unreadPointIv;

  /**
   * Receives the root plus all 45 views that bind found, but stores only 28 of them in fields; the
   * rest only have to be present for bind to succeed. The parameter order must match the argument
   * order at the call in bind, because many adjacent parameters share a type and a swap would
   * still compile.
   */
  private UserNewFragmentHomePersonalBinding(@NonNull FrameLayout root,
      @NonNull LinearLayoutCompat asetCoinLl, @NonNull TextView asetCoinTv,
      @NonNull ImageView backKeyIm, @NonNull LinearLayout commonLy,
      @NonNull ConstraintLayout communityCodeCl, @NonNull TextView communityFavoritTv,
      @NonNull ConstraintLayout communityFavoritCl, @NonNull LinearLayout communityLy,
      @NonNull ConstraintLayout communityPageCl, @NonNull TextView communityInviteCodeTv,
      @NonNull ImageView communityInviteCodeMoreIv, @NonNull TextView communityInviteGiftTv,
      @NonNull ImageView couponBgIv, @NonNull LinearLayoutCompat couponLl,
      @NonNull ImageView couponNewTagIv, @NonNull TextView couponNumTv, @NonNull TextView couponTv,
      @NonNull ConstraintLayout customerManagerCl, @NonNull TextView customerManagerTv,
      @NonNull HomeDragFloatButtion hfDragBtn, @NonNull LinearLayout homePersonalCl,
      @NonNull ImageView imMsgRmTipIv, @NonNull ImageView imMsgTipIv, @NonNull TextView integerNumTv,
      @NonNull ConstraintLayout invitationRewardCl, @NonNull TextView invitationRewardTv,
      @NonNull ImageView inviteMoreIv, @NonNull TextView inviteTv,
      @NonNull LinearLayoutCompat loginInfoCl, @NonNull Group loginInfoGroup,
      @NonNull ConstraintLayout loginMsgCl, @NonNull TextView loginTv,
      @NonNull LottieAnimationView msgCenterIv, @NonNull Group noLoginGroup,
      @NonNull ConstraintLayout performanceManagementCl, @NonNull TextView personalNameTv,
      @NonNull ImageView personalPhotoIv, @NonNull ConstraintLayout rmBaManagerCl,
      @NonNull TextView rmBaManagerTv, @NonNull ConstraintLayout settingCl,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvFavorit,
      @NonNull ImageView unreadPointIv, @NonNull View view, @NonNull TextView welcomeToTv) {
    this.root = root;
    this.asetCoinLl = asetCoinLl;
    this.communityCodeCl = communityCodeCl;
    this.communityFavoritCl = communityFavoritCl;
    this.communityPageCl = communityPageCl;
    this.communityInviteGiftTv = communityInviteGiftTv;
    this.couponLl = couponLl;
    this.couponNewTagIv = couponNewTagIv;
    this.couponNumTv = couponNumTv;
    this.customerManagerCl = customerManagerCl;
    this.hfDragBtn = hfDragBtn;
    this.imMsgRmTipIv = imMsgRmTipIv;
    this.imMsgTipIv = imMsgTipIv;
    this.integerNumTv = integerNumTv;
    this.invitationRewardCl = invitationRewardCl;
    this.invitationRewardTv = invitationRewardTv;
    this.loginInfoCl = loginInfoCl;
    this.loginInfoGroup = loginInfoGroup;
    this.loginMsgCl = loginMsgCl;
    this.loginTv = loginTv;
    this.msgCenterIv = msgCenterIv;
    this.noLoginGroup = noLoginGroup;
    this.performanceManagementCl = performanceManagementCl;
    this.personalNameTv = personalNameTv;
    this.personalPhotoIv = personalPhotoIv;
    this.rmBaManagerCl = rmBaManagerCl;
    this.settingCl = settingCl;
    this.swipeLayout = swipeLayout;
    this.unreadPointIv = unreadPointIv;
  }

  /**
   * Returns the same FrameLayout that was given to bind; after inflate, this is the layout's own
   * top view, not any parent it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With no parent, layout_ attributes on the layout's root cannot be resolved against a parent,
   * so the caller must set layout params itself when it adds the view.
   */
  @NonNull
  public static UserNewFragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both inflate paths share the same attach and bind
    // steps.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNewFragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false, even when a parent is given, keeps the returned
    // view as the layout's own top view, which bind needs to cast to FrameLayout; passing true
    // would make LayoutInflater return the parent instead. The parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.user_new_fragment_home_personal, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to the parent whenever attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated elsewhere; it inflates
   * nothing itself and returns a new instance on each call.
   */
  @NonNull
  public static UserNewFragmentHomePersonalBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The block is left early only through break, and a full run returns from inside it, so the
    // code after the block runs only when a lookup failed.
    missingId: {
      // Each step sets id before its lookup so that a break reports the right view. For example,
      // if aset_coin_ll is found but asetCoinTv is not, id still holds R.id.asetCoinTv at the
      // break and the message names that id. Lookups stop at the first miss, so a later missing
      // view is reported only once all the earlier ones exist.
      id = R.id.aset_coin_ll;
      LinearLayoutCompat asetCoinLl = ViewBindings.findChildViewById(rootView, id);
      if (asetCoinLl == null) {
        break missingId;
      }

      id = R.id.asetCoinTv;
      TextView asetCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (asetCoinTv == null) {
        break missingId;
      }

      id = R.id.back_keyIM;
      ImageView backKeyIm = ViewBindings.findChildViewById(rootView, id);
      if (backKeyIm == null) {
        break missingId;
      }

      id = R.id.common_ly;
      LinearLayout commonLy = ViewBindings.findChildViewById(rootView, id);
      if (commonLy == null) {
        break missingId;
      }

      id = R.id.communityCodeCl;
      ConstraintLayout communityCodeCl = ViewBindings.findChildViewById(rootView, id);
      if (communityCodeCl == null) {
        break missingId;
      }

      id = R.id.communityFavorit;
      TextView communityFavoritTv = ViewBindings.findChildViewById(rootView, id);
      if (communityFavoritTv == null) {
        break missingId;
      }

      id = R.id.communityFavoritCl;
      ConstraintLayout communityFavoritCl = ViewBindings.findChildViewById(rootView, id);
      if (communityFavoritCl == null) {
        break missingId;
      }

      id = R.id.community_ly;
      LinearLayout communityLy = ViewBindings.findChildViewById(rootView, id);
      if (communityLy == null) {
        break missingId;
      }

      id = R.id.communityPageCl;
      ConstraintLayout communityPageCl = ViewBindings.findChildViewById(rootView, id);
      if (communityPageCl == null) {
        break missingId;
      }

      id = R.id.communityinviteCode;
      TextView communityInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (communityInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.communityinviteCodeMore;
      ImageView communityInviteCodeMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (communityInviteCodeMoreIv == null) {
        break missingId;
      }

      id = R.id.communityinviteGift;
      TextView communityInviteGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (communityInviteGiftTv == null) {
        break missingId;
      }

      id = R.id.coupon_bg;
      ImageView couponBgIv = ViewBindings.findChildViewById(rootView, id);
      if (couponBgIv == null) {
        break missingId;
      }

      id = R.id.coupon_ll;
      LinearLayoutCompat couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.coupon_new_tag;
      ImageView couponNewTagIv = ViewBindings.findChildViewById(rootView, id);
      if (couponNewTagIv == null) {
        break missingId;
      }

      id = R.id.coupon_numTv;
      TextView couponNumTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNumTv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.customer_managerCL;
      ConstraintLayout customerManagerCl = ViewBindings.findChildViewById(rootView, id);
      if (customerManagerCl == null) {
        break missingId;
      }

      id = R.id.customer_managerTV;
      TextView customerManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerManagerTv == null) {
        break missingId;
      }

      id = R.id.hf_drag_btn;
      HomeDragFloatButtion hfDragBtn = ViewBindings.findChildViewById(rootView, id);
      if (hfDragBtn == null) {
        break missingId;
      }

      id = R.id.home_personalCL;
      LinearLayout homePersonalCl = ViewBindings.findChildViewById(rootView, id);
      if (homePersonalCl == null) {
        break missingId;
      }

      id = R.id.im_msg_rm_tipIV;
      ImageView imMsgRmTipIv = ViewBindings.findChildViewById(rootView, id);
      if (imMsgRmTipIv == null) {
        break missingId;
      }

      id = R.id.im_msg_tipIV;
      ImageView imMsgTipIv = ViewBindings.findChildViewById(rootView, id);
      if (imMsgTipIv == null) {
        break missingId;
      }

      id = R.id.integer_numTv;
      TextView integerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (integerNumTv == null) {
        break missingId;
      }

      id = R.id.invitation_rewardCL;
      ConstraintLayout invitationRewardCl = ViewBindings.findChildViewById(rootView, id);
      if (invitationRewardCl == null) {
        break missingId;
      }

      id = R.id.invitationRewardTv;
      TextView invitationRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (invitationRewardTv == null) {
        break missingId;
      }

      id = R.id.invite_more_iv;
      ImageView inviteMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreIv == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.loginInfoCL;
      LinearLayoutCompat loginInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoCl == null) {
        break missingId;
      }

      id = R.id.loginInfoGroup;
      // A Group is itself a view in the tree, so it is found and required like any other child.
      Group loginInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoGroup == null) {
        break missingId;
      }

      id = R.id.loginMsg;
      ConstraintLayout loginMsgCl = ViewBindings.findChildViewById(rootView, id);
      if (loginMsgCl == null) {
        break missingId;
      }

      id = R.id.loginTV;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.msgCenterIv;
      LottieAnimationView msgCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterIv == null) {
        break missingId;
      }

      id = R.id.noLoginCL;
      Group noLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (noLoginGroup == null) {
        break missingId;
      }

      id = R.id.performance_managementCL;
      ConstraintLayout performanceManagementCl = ViewBindings.findChildViewById(rootView, id);
      if (performanceManagementCl == null) {
        break missingId;
      }

      id = R.id.personal_nameTV;
      TextView personalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNameTv == null) {
        break missingId;
      }

      id = R.id.personal_photoIM;
      ImageView personalPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (personalPhotoIv == null) {
        break missingId;
      }

      id = R.id.rm_ba_managerCL;
      ConstraintLayout rmBaManagerCl = ViewBindings.findChildViewById(rootView, id);
      if (rmBaManagerCl == null) {
        break missingId;
      }

      id = R.id.rm_ba_managerTV;
      TextView rmBaManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (rmBaManagerTv == null) {
        break missingId;
      }

      id = R.id.settingCL;
      ConstraintLayout settingCl = ViewBindings.findChildViewById(rootView, id);
      if (settingCl == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvFavorit;
      TextView tvFavorit = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorit == null) {
        break missingId;
      }

      id = R.id.unreadPoint;
      ImageView unreadPointIv = ViewBindings.findChildViewById(rootView, id);
      if (unreadPointIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.welcome_toTV;
      TextView welcomeToTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type makes this cast throw a
      // ClassCastException, even though every child was found.
      return new UserNewFragmentHomePersonalBinding((FrameLayout) rootView, asetCoinLl, asetCoinTv,
          backKeyIm, commonLy, communityCodeCl, communityFavoritTv, communityFavoritCl, communityLy,
          communityPageCl, communityInviteCodeTv, communityInviteCodeMoreIv, communityInviteGiftTv,
          couponBgIv, couponLl, couponNewTagIv, couponNumTv, couponTv, customerManagerCl,
          customerManagerTv, hfDragBtn, homePersonalCl, imMsgRmTipIv, imMsgTipIv, integerNumTv,
          invitationRewardCl, invitationRewardTv, inviteMoreIv, inviteTv, loginInfoCl,
          loginInfoGroup, loginMsgCl, loginTv, msgCenterIv, noLoginGroup, performanceManagementCl,
          personalNameTv, personalPhotoIv, rmBaManagerCl, rmBaManagerTv, settingCl, swipeLayout,
          tvFavorit, unreadPointIv, view, welcomeToTv);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers need not declare it; code that wants
    // to recover from a layout that lacks a view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
