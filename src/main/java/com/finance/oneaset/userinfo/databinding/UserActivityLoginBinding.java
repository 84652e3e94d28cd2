/*
 * Turns the inflated login screen layout into a set of typed view references. Both inflate
 * overloads load R.layout.user_activity_login and pass the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding, or throws an exception that names
 * the first id it cannot find. The root must be a ScrollView, which getRoot returns. The public
 * final fields give callers direct access to the phone and password inputs, the two error labels,
 * the buttons and the links. Instances come only from bind, so each field is set once and is
 * non-null.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.view.LoginPhoneNumEditText;
import com.finance.oneaset.view.LoginPwdOrCodeEditText;

/**
 * Holds one reference per bound view of a single inflated hierarchy and never changes after
 * construction, so each new copy of the layout needs its own inflate or bind call.
 */
public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private and exposed through getRoot with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView accountErrorTv;

  @NonNull
  public final ImageView asetkuIv;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView logSmsTv;

  @NonNull
  public final AppCompatTextView otherWayTv;

  /**
   * Project-specific input views: the layout must declare these ids with these classes, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final LoginPhoneNumEditText phoneNumEt;

  @NonNull
  public final LoginPwdOrCodeEditText pwdEt;

  @NonNull
  public final TextView pwdLogTv;

  @NonNull
  public final AppCompatTextView registerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView userBackTv;

  @NonNull
  public final AppCompatTextView verifyCodeErrorTv;

  /**
   * Private, so only bind builds instances, after it has checked that every argument is non-null.
   * Many parameters share a type, so a swapped argument in bind would still compile but bind the
   * wrong view.
   */
  private UserActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountErrorTv, @NonNull ImageView asetkuIv,
      @NonNull TextView btnLogin, @NonNull LinearLayout containerLl,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView forgetPwdTv,
      @NonNull TextView logSmsTv, @NonNull AppCompatTextView otherWayTv,
      @NonNull LoginPhoneNumEditText phoneNumEt, @NonNull LoginPwdOrCodeEditText pwdEt,
      @NonNull TextView pwdLogTv, @NonNull AppCompatTextView registerTv,
      @NonNull ScrollView scrollView, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topContainer, @NonNull AppCompatImageView userBackTv,
      @NonNull AppCompatTextView verifyCodeErrorTv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.accountErrorTv = accountErrorTv;
    this.asetkuIv = asetkuIv;
    this.btnLogin = btnLogin;
    this.containerLl = containerLl;
    this.contentLayout = contentLayout;
    this.forgetPwdTv = forgetPwdTv;
    this.logSmsTv = logSmsTv;
    this.otherWayTv = otherWayTv;
    this.phoneNumEt = phoneNumEt;
    this.pwdEt = pwdEt;
    this.pwdLogTv = pwdLogTv;
    this.registerTv = registerTv;
    this.titleTv = titleTv;
    this.userBackTv = userBackTv;
    this.verifyCodeErrorTv = verifyCodeErrorTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so XML layout params are not resolved against any container and the
   * root is left detached.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type. Adding the root is left to the explicit step below, so bind always receives
    // the same root either way.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ScrollView and which contains every
   * required id. Lookups run in the order written, and the first absent one is the one reported.
   */
  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which then names it in the error.
    int id;
    missingId: {
      id = R.id.account_error_tv;
      // The lookup searches the root's descendants. A view found under this id but of another
      // class fails the typed assignment with ClassCastException instead of taking the
      // missing-view path.
      AppCompatTextView accountErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (accountErrorTv == null) {
        break missingId;
      }

      id = R.id.asetku_iv;
      ImageView asetkuIv = ViewBindings.findChildViewById(rootView, id);
      if (asetkuIv == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.log_sms_tv;
      TextView logSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (logSmsTv == null) {
        break missingId;
      }

      id = R.id.other_way_tv;
      AppCompatTextView otherWayTv = ViewBindings.findChildViewById(rootView, id);
      if (otherWayTv == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      LoginPhoneNumEditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      LoginPwdOrCodeEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.pwd_log_tv;
      TextView pwdLogTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogTv == null) {
        break missingId;
      }

      id = R.id.register_tv;
      AppCompatTextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // The root serves as the scroll view argument. This cast throws ClassCastException when the
      // layout's root is not a ScrollView, after the lookups above have already passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.user_back_tv;
      AppCompatImageView userBackTv = ViewBindings.findChildViewById(rootView, id);
      if (userBackTv == null) {
        break missingId;
      }

      id = R.id.verify_code_error_tv;
      AppCompatTextView verifyCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new UserActivityLoginBinding((ScrollView) rootView, accountErrorTv, asetkuIv, btnLogin,
          containerLl, contentLayout, forgetPwdTv, logSmsTv, otherWayTv, phoneNumEt, pwdEt,
          pwdLogTv, registerTv, scrollView, titleTv, topContainer, userBackTv, verifyCodeErrorTv,
          welcomeTv);
    }
    // id still holds the id that failed. For example, if btn_login is absent, the first three
    // lookups pass, the block exits with id set to R.id.btn_login, and the message names it as a
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
