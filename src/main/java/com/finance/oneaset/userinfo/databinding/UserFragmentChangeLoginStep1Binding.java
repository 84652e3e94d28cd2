/*
 * Binds the user_fragment_change_login_step_1 layout into an object holding its LinearLayout root,
 * two ClearEditText fields, two ImageViews and a TextView. inflate creates the tree and passes it
 * to bind. bind first casts the root, then looks up five ids in order and throws naming the first
 * missing one. Only if all five are found does the private constructor run.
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

public final class UserFragmentChangeLoginStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the root view itself, cast in bind, so this field and getRoot return the same
   * LinearLayout; it is not a separate child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ClearEditText editTextCurrentPassword;

  @NonNull
  public final ClearEditText editTextNewPassword;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwd2;

  @NonNull
  public final TextView submitBt;

  private UserFragmentChangeLoginStep1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ClearEditText editTextCurrentPassword,
      @NonNull ClearEditText editTextNewPassword, @NonNull ImageView ivShowPwd,
      @NonNull ImageView ivShowPwd2, @NonNull TextView submitBt) {
    this.rootView = rootView;
    this.container = container;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwd2 = ivShowPwd2;
    this.submitBt = submitBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentChangeLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentChangeLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root, not the parent, comes back; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_fragment_change_login_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentChangeLoginStep1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    LinearLayout container = (LinearLayout) rootView;

    // The root cast above runs before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.editText_current_password;
      ClearEditText editTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.editText_new_password;
      ClearEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      // If the three earlier views exist but iv_show_pwd2 does not, id is left as
      // R.id.iv_show_pwd2 and submit_bt is never searched for.
      id = R.id.iv_show_pwd2;
      ImageView ivShowPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd2 == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      TextView submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast here and once as container, both the same
      // object.
      return new UserFragmentChangeLoginStep1Binding((LinearLayout) rootView, container,
          editTextCurrentPassword, editTextNewPassword, ivShowPwd, ivShowPwd2, submitBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
