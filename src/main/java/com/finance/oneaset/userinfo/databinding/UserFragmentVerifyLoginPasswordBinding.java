/*
 * Wraps the login-password verification layout, a LinearLayout root holding a password field with
 * a clear control, a show-password image, tip and title texts and a submit button. inflate builds
 * the view tree and passes it to bind, which looks up the five children in a fixed order and
 * builds the binding only if all of them exist; otherwise it throws with the first missing name.
 * title_tipTV is looked up here and also in the gesture-password binding, so both layouts must
 * declare a view with that id.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public final class UserFragmentVerifyLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTipTv;

  @NonNull
  public final ClearEditText verifyEnterLoginPasswordEt;

  @NonNull
  public final Button verifySubmitBt;

  /**
   * Every parameter is stored, so each field maps one-to-one to a child that bind proved present.
   */
  private UserFragmentVerifyLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowPwd, @NonNull TextView tipTv, @NonNull TextView titleTipTv,
      @NonNull ClearEditText verifyEnterLoginPasswordEt, @NonNull Button verifySubmitBt) {
    this.rootView = rootView;
    this.ivShowPwd = ivShowPwd;
    this.tipTv = tipTv;
    this.titleTipTv = titleTipTv;
    this.verifyEnterLoginPasswordEt = verifyEnterLoginPasswordEt;
    this.verifySubmitBt = verifySubmitBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentVerifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and its
    // layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentVerifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_verify_login_password, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentVerifyLoginPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tipTV;
      TextView titleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      id = R.id.verify_enter_login_passwordET;
      ClearEditText verifyEnterLoginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEnterLoginPasswordEt == null) {
        break missingId;
      }

      id = R.id.verify_submitBT;
      Button verifySubmitBt = ViewBindings.findChildViewById(rootView, id);
      if (verifySubmitBt == null) {
        break missingId;
      }

      return new UserFragmentVerifyLoginPasswordBinding((LinearLayout) rootView, ivShowPwd, tipTv,
          titleTipTv, verifyEnterLoginPasswordEt, verifySubmitBt);
    }
    // Example: if iv_show_pwd, tipTV and title_tipTV resolve but verify_enter_login_passwordET
    // does not, id holds that fourth id and the submit button is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
