/*
 * Wraps the set-login-password layout, whose root is a ScrollView, and gives callers typed
 * references to its confirm text, skip text, step container, back image and code/password input.
 * Both inflate overloads end in bind, which looks up the required child ids one by one and either
 * builds the instance or throws, naming the first id that is missing. Callers may instead call
 * bind directly on a view they inflated themselves, but its root must then be a ScrollView or the
 * cast fails.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.finance.oneaset.view.LoginPwdOrCodeEditText;

public final class UserFragmentSetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmBt;

  @NonNull
  public final AppCompatTextView skipTv;

  @NonNull
  public final ConstraintLayout step1Container;

  @NonNull
  public final AppCompatImageView userBackTv;

  @NonNull
  public final LoginPwdOrCodeEditText verifyCodeEt;

  /**
   * Receives all eight children that bind found, in lookup order, but only the root and five of
   * them are kept in fields.
   */
  private UserFragmentSetLoginPwdBinding(@NonNull ScrollView rootView, @NonNull TextView confirmBt,
      @NonNull TextView logo, @NonNull AppCompatTextView setPwdTipsTv,
      @NonNull AppCompatTextView skipTv, @NonNull ConstraintLayout step1Container,
      @NonNull ConstraintLayout topContainer, @NonNull AppCompatImageView userBackTv,
      @NonNull LoginPwdOrCodeEditText verifyCodeEt) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
    this.skipTv = skipTv;
    this.step1Container = step1Container;
    this.userBackTv = userBackTv;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentSetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentSetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while still returning the root itself rather than the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.user_fragment_set_login_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentSetLoginPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.confirm_bt;
      TextView confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.set_pwd_tips_tv;
      AppCompatTextView setPwdTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwdTipsTv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      AppCompatTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.step1_container;
      ConstraintLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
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

      id = R.id.verify_code_et;
      LoginPwdOrCodeEditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other view type raises
      // ClassCastException before a binding exists.
      return new UserFragmentSetLoginPwdBinding((ScrollView) rootView, confirmBt, logo,
          setPwdTipsTv, skipTv, step1Container, topContainer, userBackTv, verifyCodeEt);
    }
    // Example: if confirm_bt is found but logo is not, id still holds R.id.logo here, so the
    // message carries the full resource name of logo in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
