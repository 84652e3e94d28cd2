/*
 * Binds the login-password entry screen. inflate builds R.layout.user_fragment_login_pwd_set, and
 * bind resolves the visibility toggle icon, the ClearEditText and the submit TextView by id. The
 * root LinearLayout is exposed twice, through getRoot and through containerLayout. A missing child
 * makes bind throw an error naming its id instead of returning.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public final class UserFragmentLoginPwdSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView pwdToggleIcon;

  @NonNull
  public final ClearEditText pwdEditText;

  @NonNull
  public final TextView submitButton;

  /**
   * rootView and containerLayout are always the same view here, so changes made through either
   * field affect the one root.
   */
  private UserFragmentLoginPwdSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView pwdToggleIcon,
      @NonNull ClearEditText pwdEditText, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.pwdToggleIcon = pwdToggleIcon;
    this.pwdEditText = pwdEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentLoginPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentLoginPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the optional addView below does, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_login_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentLoginPwdSetBinding bind(@NonNull View rootView) {
    // Returns on success; a missing view breaks out so its id can be reported.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Checked in order iv_pwd_toggle, pwd_et, submit_bt; if pwd_et and submit_bt are both
      // missing, only pwd_et is reported.
      id = R.id.iv_pwd_toggle;
      ImageView pwdToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdToggleIcon == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      ClearEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new UserFragmentLoginPwdSetBinding((LinearLayout) rootView, containerLayout,
          pwdToggleIcon, pwdEditText, submitButton);
    }
    // Reached only via break; id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
