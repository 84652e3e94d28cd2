/*
 * Turns the inflated personal-info screen layout into a set of typed view references. Both inflate
 * overloads load R.layout.user_activity_personal_info and pass the root to bind. bind looks up
 * each required child by id in a fixed order, and the first absent view ends the lookup with an
 * exception naming its id. When all are found, bind casts the root to LinearLayout and calls the
 * private constructor, which keeps the views that callers reach through public final fields. These
 * include the containers and text views for the profile image, nickname, phone number,
 * authentication, bank card, email, risk, tax and the fund rows. Because construction happens only
 * through bind, every field is set once and is non-null.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

/**
 * Immutable holder for the views of one inflated hierarchy. A new inflate or bind call is needed
 * for every new copy of the layout.
 */
public final class UserActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationArrowIv;

  @NonNull
  public final LinearLayout authenticationLl;

  @NonNull
  public final AppCompatTextView authenticationState;

  @NonNull
  public final AppCompatTextView bankAccountTv;

  @NonNull
  public final LinearLayout bankCardLl;

  @NonNull
  public final LinearLayout emailSettingLl;

  @NonNull
  public final AppCompatTextView emailState;

  @NonNull
  public final ImageView fundOpenStatusIv;

  @NonNull
  public final LinearLayout fundOpenStatusLl;

  @NonNull
  public final AppCompatTextView fundOpenStatusTv;

  @NonNull
  public final LinearLayout ifuaFundLl;

  @NonNull
  public final AppCompatTextView ifuaFundRight;

  @NonNull
  public final LinearLayout nickNameLl;

  @NonNull
  public final AppCompatTextView nickNameTv;

  @NonNull
  public final LinearLayout phoneNumberLl;

  @NonNull
  public final AppCompatTextView phoneNumberTv;

  @NonNull
  public final ImageView profileImageIv;

  @NonNull
  public final LinearLayout profileImageLl;

  @NonNull
  public final LinearLayout riskSettingLl;

  @NonNull
  public final AppCompatTextView riskState;

  @NonNull
  public final LinearLayout sidFundLl;

  @NonNull
  public final AppCompatTextView sidFundRight;

  @NonNull
  public final LinearLayout taxLl;

  @NonNull
  public final AppCompatTextView taxState;

  /**
   * Private, so only bind builds instances, and only after it has checked each argument against
   * null. Most parameters are LinearLayout, ImageView or AppCompatTextView, so arguments in the
   * wrong order would still compile but attach fields to the wrong views. The order here must
   * therefore match the call in bind exactly.
   */
  private UserActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationArrowIv, @NonNull LinearLayout authenticationLl,
      @NonNull AppCompatTextView authenticationState, @NonNull AppCompatTextView bankAccountTv,
      @NonNull LinearLayout bankCardLl, @NonNull ImageView emailArrowIv,
      @NonNull LinearLayout emailSettingLl, @NonNull AppCompatTextView emailState,
      @NonNull ImageView fundOpenStatusIv, @NonNull LinearLayout fundOpenStatusLl,
      @NonNull AppCompatTextView fundOpenStatusTv, @NonNull LinearLayout ifuaFundLl,
      @NonNull AppCompatTextView ifuaFundRight, @NonNull LinearLayout nickNameLl,
      @NonNull AppCompatTextView nickNameTv, @NonNull LinearLayout phoneNumberLl,
      @NonNull AppCompatTextView phoneNumberTv, @NonNull ImageView profileImageIv,
      @NonNull LinearLayout profileImageLl, @NonNull ImageView riskArrowIv,
      @NonNull LinearLayout riskSettingLl, @NonNull AppCompatTextView riskState,
      @NonNull AppCompatTextView sidFundLeftTv, @NonNull LinearLayout sidFundLl,
      @NonNull AppCompatTextView sidFundRight, @NonNull ImageView taxArrowIv,
      @NonNull LinearLayout taxLl, @NonNull AppCompatTextView taxState,
      @NonNull AppCompatTextView tvNo) {
    this.rootView = rootView;
    this.authenticationArrowIv = authenticationArrowIv;
    this.authenticationLl = authenticationLl;
    this.authenticationState = authenticationState;
    this.bankAccountTv = bankAccountTv;
    this.bankCardLl = bankCardLl;
    this.emailSettingLl = emailSettingLl;
    this.emailState = emailState;
    this.fundOpenStatusIv = fundOpenStatusIv;
    this.fundOpenStatusLl = fundOpenStatusLl;
    this.fundOpenStatusTv = fundOpenStatusTv;
    this.ifuaFundLl = ifuaFundLl;
    this.ifuaFundRight = ifuaFundRight;
    this.nickNameLl = nickNameLl;
    this.nickNameTv = nickNameTv;
    this.phoneNumberLl = phoneNumberLl;
    this.phoneNumberTv = phoneNumberTv;
    this.profileImageIv = profileImageIv;
    this.profileImageLl = profileImageLl;
    this.riskSettingLl = riskSettingLl;
    this.riskState = riskState;
    this.sidFundLl = sidFundLl;
    this.sidFundRight = sidFundRight;
    this.taxLl = taxLl;
    this.taxState = taxState;
  }

  /**
   * Returns the same LinearLayout that bind received, typed concretely so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so XML layout params are not resolved against any container and the
   * root stays detached until the caller adds it.
   */
  @NonNull
  public static UserActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static UserActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent. Adding the root is left to the explicit step below, so both paths bind the same
    // root.
    View root = inflater.inflate(R.layout.user_activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout and which holds every required
   * id. Lookups run in the order written, so when several views are absent, only the first in this
   * order is reported.
   */
  @NonNull
  public static UserActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which then names it in the error.
    int id;
    missingId: {
      // The R.id names must match the layout's ids exactly, case included, as with
      // authenticationLL and bank_cardLL. Renaming an id in the layout requires the same change
      // here.
      id = R.id.authentication_arrorIV;
      // The lookup searches the root's descendants. A view under this id of another class fails
      // the typed assignment with ClassCastException rather than reaching the missing-view error.
      ImageView authenticationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (authenticationArrowIv == null) {
        break missingId;
      }

      id = R.id.authenticationLL;
      LinearLayout authenticationLl = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLl == null) {
        break missingId;
      }

      id = R.id.authentication_state;
      AppCompatTextView authenticationState = ViewBindings.findChildViewById(rootView, id);
      if (authenticationState == null) {
        break missingId;
      }

      id = R.id.bank_account_tv;
      AppCompatTextView bankAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTv == null) {
        break missingId;
      }

      id = R.id.bank_cardLL;
      LinearLayout bankCardLl = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLl == null) {
        break missingId;
      }

      // The view found under this id must be an ImageView, whatever its name suggests, or the
      // assignment fails.
      id = R.id.email_arror_tv;
      ImageView emailArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (emailArrowIv == null) {
        break missingId;
      }

      id = R.id.email_setting_ll;
      LinearLayout emailSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingLl == null) {
        break missingId;
      }

      id = R.id.email_state;
      AppCompatTextView emailState = ViewBindings.findChildViewById(rootView, id);
      if (emailState == null) {
        break missingId;
      }

      id = R.id.fund_open_status_iv;
      ImageView fundOpenStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (fundOpenStatusIv == null) {
        break missingId;
      }

      id = R.id.fund_open_status_ll;
      LinearLayout fundOpenStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (fundOpenStatusLl == null) {
        break missingId;
      }

      id = R.id.fund_open_status_tv;
      AppCompatTextView fundOpenStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fundOpenStatusTv == null) {
        break missingId;
      }

      id = R.id.ifua_fund_ll;
      LinearLayout ifuaFundLl = ViewBindings.findChildViewById(rootView, id);
      if (ifuaFundLl == null) {
        break missingId;
      }

      id = R.id.ifua_fund_right;
      AppCompatTextView ifuaFundRight = ViewBindings.findChildViewById(rootView, id);
      if (ifuaFundRight == null) {
        break missingId;
      }

      id = R.id.nick_name_ll;
      LinearLayout nickNameLl = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLl == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      AppCompatTextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.phone_numberLL;
      LinearLayout phoneNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLl == null) {
        break missingId;
      }

      id = R.id.phone_numberTV;
      AppCompatTextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.profile_imageIV;
      ImageView profileImageIv = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIv == null) {
        break missingId;
      }

      id = R.id.profile_imageLL;
      LinearLayout profileImageLl = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLl == null) {
        break missingId;
      }

      id = R.id.risk_arror_iv;
      ImageView riskArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (riskArrowIv == null) {
        break missingId;
      }

      id = R.id.risk_setting_ll;
      LinearLayout riskSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (riskSettingLl == null) {
        break missingId;
      }

      id = R.id.risk_state;
      AppCompatTextView riskState = ViewBindings.findChildViewById(rootView, id);
      if (riskState == null) {
        break missingId;
      }

      // Required like every other lookup, even though it has no field of its own, so removing this
      // id from the layout makes bind throw.
      id = R.id.sid_fund_left;
      AppCompatTextView sidFundLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (sidFundLeftTv == null) {
        break missingId;
      }

      id = R.id.sid_fund_ll;
      LinearLayout sidFundLl = ViewBindings.findChildViewById(rootView, id);
      if (sidFundLl == null) {
        break missingId;
      }

      id = R.id.sid_fund_right;
      AppCompatTextView sidFundRight = ViewBindings.findChildViewById(rootView, id);
      if (sidFundRight == null) {
        break missingId;
      }

      id = R.id.tax_arrorIV;
      ImageView taxArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (taxArrowIv == null) {
        break missingId;
      }

      id = R.id.taxLL;
      LinearLayout taxLl = ViewBindings.findChildViewById(rootView, id);
      if (taxLl == null) {
        break missingId;
      }

      id = R.id.tax_state;
      AppCompatTextView taxState = ViewBindings.findChildViewById(rootView, id);
      if (taxState == null) {
        break missingId;
      }

      // Last lookup, so the error can name this id only when every earlier view was found.
      id = R.id.tv_NO;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root itself is cast only here, after all child lookups succeed. A layout whose root is
      // not a LinearLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new UserActivityPersonalInfoBinding((LinearLayout) rootView, authenticationArrowIv,
          authenticationLl, authenticationState, bankAccountTv, bankCardLl, emailArrowIv,
          emailSettingLl, emailState, fundOpenStatusIv, fundOpenStatusLl, fundOpenStatusTv,
          ifuaFundLl, ifuaFundRight, nickNameLl, nickNameTv, phoneNumberLl, phoneNumberTv,
          profileImageIv, profileImageLl, riskArrowIv, riskSettingLl, riskState, sidFundLeftTv,
          sidFundLl, sidFundRight, taxArrowIv, taxLl, taxState, tvNo);
    }
    // id still holds the id that failed. For example, if only email_state is absent, the seven
    // earlier lookups pass, the block exits with id set to R.id.email_state, and the message names
    // it as a full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
