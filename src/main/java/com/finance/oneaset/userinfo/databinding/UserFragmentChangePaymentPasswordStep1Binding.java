/*
 * Binds the user_fragment_change_payment_password_step1 layout into an object holding its
 * LinearLayout root, a DigitKeyboard, a DigitPasswordView and an AppCompatTextView. inflate
 * creates the tree and hands the root to bind. bind looks up four ids in order and throws naming
 * the first absent one, so the layout must contain all four for construction to succeed.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.DigitKeyboard;
import com.finance.oneaset.view.DigitPasswordView;

public final class UserFragmentChangePaymentPasswordStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DigitKeyboard keyboard;

  @NonNull
  public final DigitPasswordView paymentPasswordEt;

  @NonNull
  public final AppCompatTextView paymentPasswordTipTv;

  private UserFragmentChangePaymentPasswordStep1Binding(@NonNull LinearLayout rootView,
      @NonNull DigitKeyboard keyboard, @NonNull DigitPasswordView paymentPasswordEt,
      @NonNull AppCompatTextView paymentPasswordTipTv, @NonNull Button submitBt) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.paymentPasswordEt = paymentPasswordEt;
    this.paymentPasswordTipTv = paymentPasswordTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentChangePaymentPasswordStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentChangePaymentPasswordStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the new root; addView below attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_fragment_change_payment_password_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentChangePaymentPasswordStep1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to DigitKeyboard here; a view with
      // this id of another class throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.keyboard;
      DigitKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.payment_passwordET;
      DigitPasswordView paymentPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPasswordEt == null) {
        break missingId;
      }

      id = R.id.payment_password_tipTV;
      AppCompatTextView paymentPasswordTipTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPasswordTipTv == null) {
        break missingId;
      }

      // The last of four checks: submitBT must be present and be a Button for bind to reach the
      // constructor; if absent, id is left as R.id.submitBT for the message.
      id = R.id.submitBT;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, only after all
      // four lookups succeed.
      return new UserFragmentChangePaymentPasswordStep1Binding((LinearLayout) rootView, keyboard,
          paymentPasswordEt, paymentPasswordTipTv, submitBt);
    }
    // Turns the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
