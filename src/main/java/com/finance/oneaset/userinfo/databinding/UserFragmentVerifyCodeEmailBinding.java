/*
 * Holds typed references into the email verification-code layout: a code input, an error text, a
 * tips text and a send-code text, all under a LinearLayout root. Control runs from either inflate
 * overload to bind, which requires all four children and builds the binding only when each lookup
 * succeeds; otherwise it throws with the first missing resource name. The fields are final and set
 * once, so a binding stays tied to the single view tree it was created from.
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

public final class UserFragmentVerifyCodeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText inputVerifyCodeText;

  @NonNull
  public final TextView verificationCodeErrorTv;

  @NonNull
  public final TextView verifyCodeTips;

  @NonNull
  public final TextView verifyingCodeSendTv;

  /**
   * Arguments arrive in the same order that bind looks them up, so adding a child means extending
   * the lookup chain, this signature and the field list together.
   */
  private UserFragmentVerifyCodeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText inputVerifyCodeText, @NonNull TextView verificationCodeErrorTv,
      @NonNull TextView verifyCodeTips, @NonNull TextView verifyingCodeSendTv) {
    this.rootView = rootView;
    this.inputVerifyCodeText = inputVerifyCodeText;
    this.verificationCodeErrorTv = verificationCodeErrorTv;
    this.verifyCodeTips = verifyCodeTips;
    this.verifyingCodeSendTv = verifyingCodeSendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentVerifyCodeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a free-standing root that the caller must
    // add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentVerifyCodeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_verify_code_email, parent, false);
    // addView on a null parent would throw NullPointerException, so passing attachToParent as true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentVerifyCodeEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.input_verify_code_text;
      ClearEditText inputVerifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.verification_code_error_tv;
      TextView verificationCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.verify_code_tips;
      TextView verifyCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeTips == null) {
        break missingId;
      }

      id = R.id.verifying_code_send_tv;
      TextView verifyingCodeSendTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyingCodeSendTv == null) {
        break missingId;
      }

      return new UserFragmentVerifyCodeEmailBinding((LinearLayout) rootView, inputVerifyCodeText,
          verificationCodeErrorTv, verifyCodeTips, verifyingCodeSendTv);
    }
    // Example: with the input and error text present but verify_code_tips absent, the third check
    // breaks out and id names verify_code_tips; later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
