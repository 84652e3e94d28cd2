/*
 * Binds the password management home screen. inflate builds
 * R.layout.user_fragment_password_manager_home, and bind resolves six children by id before
 * building the instance. The resulting fields are the fingerprint row and its SwitchCompat, the
 * gesture-password row, the login-password TextView, and the rows for changing the login and
 * payment passwords. bind returns only when all six are found; otherwise it throws an error naming
 * the first missing id.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserFragmentPasswordManagerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once constructed, because bind throws rather than pass
   * a null view in.
   */
  @NonNull
  public final RelativeLayout fingerPasswordLayout;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final RelativeLayout gesturePasswordLayout;

  @NonNull
  public final TextView loginPwdText;

  /**
   * Looked up by the id textView_change_login_password, but the view is a RelativeLayout, so a
   * layout change to that id's view type will not show up until the generic lookup returns it.
   */
  @NonNull
  public final RelativeLayout changeLoginPasswordLayout;

  @NonNull
  public final RelativeLayout changePaymentPasswordLayout;

  private UserFragmentPasswordManagerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fingerPasswordLayout, @NonNull SwitchCompat fingerprintSwitch,
      @NonNull RelativeLayout gesturePasswordLayout, @NonNull TextView loginPwdText,
      @NonNull RelativeLayout changeLoginPasswordLayout,
      @NonNull RelativeLayout changePaymentPasswordLayout) {
    this.rootView = rootView;
    this.fingerPasswordLayout = fingerPasswordLayout;
    this.fingerprintSwitch = fingerprintSwitch;
    this.gesturePasswordLayout = gesturePasswordLayout;
    this.loginPwdText = loginPwdText;
    this.changeLoginPasswordLayout = changeLoginPasswordLayout;
    this.changePaymentPasswordLayout = changePaymentPasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentPasswordManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentPasswordManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.user_fragment_password_manager_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentPasswordManagerHomeBinding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups follow this fixed order, and id is reassigned before each; if fingerprint_switch
      // and login_pwd_tv are both absent, the message names fingerprint_switch.
      id = R.id.finger_passwordLL;
      RelativeLayout fingerPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another class under this id fails with ClassCastException, not the missing-view error.
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.gesture_passwordLL;
      RelativeLayout gesturePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (gesturePasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_pwd_tv;
      TextView loginPwdText = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdText == null) {
        break missingId;
      }

      id = R.id.textView_change_login_password;
      RelativeLayout changeLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.textView_change_payment_password;
      RelativeLayout changePaymentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentPasswordLayout == null) {
        break missingId;
      }

      // The constructor takes the views positionally; four are RelativeLayout, so swapping two of
      // those arguments would still compile but wire the wrong rows.
      return new UserFragmentPasswordManagerHomeBinding((LinearLayout) rootView,
          fingerPasswordLayout, fingerprintSwitch, gesturePasswordLayout, loginPwdText,
          changeLoginPasswordLayout, changePaymentPasswordLayout);
    }
    // Only reached through break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
