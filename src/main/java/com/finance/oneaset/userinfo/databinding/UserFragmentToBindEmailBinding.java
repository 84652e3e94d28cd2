/*
 * Binds the email-binding layout, a LinearLayout root holding an email input with a clear control
 * and a verification-code text view. inflate creates the view tree and hands it to bind, which
 * checks that both children exist before building the instance. A returned binding therefore
 * always has non-null references.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public final class UserFragmentToBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText emailInputEditTv;

  @NonNull
  public final TextView emailVerifyCodeTv;

  private UserFragmentToBindEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText emailInputEditTv, @NonNull TextView emailVerifyCodeTv) {
    this.rootView = rootView;
    this.emailInputEditTv = emailInputEditTv;
    this.emailVerifyCodeTv = emailVerifyCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentToBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentToBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it; the root is returned
    // detached unless attachToParent asks for the addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_fragment_to_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentToBindEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.email_input_edit_tv;
      ClearEditText emailInputEditTv = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditTv == null) {
        break missingId;
      }

      id = R.id.email_verify_code_tv;
      TextView emailVerifyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyCodeTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new UserFragmentToBindEmailBinding((LinearLayout) rootView, emailInputEditTv,
          emailVerifyCodeTv);
    }
    // Reached only through a break: id holds email_input_edit_tv if the input is absent, or
    // email_verify_code_tv if only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
