/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout and gives typed references to
 * its image, text, edit, button and Group views. A caller either inflates the layout through
 * inflate, which then calls bind, or passes an already inflated root straight to bind. bind looks
 * up every required id below the root in a fixed order. It builds the binding only after all
 * thirteen lookups succeed; the first miss ends in a NullPointerException that names that id.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseDialogFragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final EditText enterFiguredEt;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself; changing its visibility changes
   * the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group graphGroup;

  @NonNull
  public final ImageView graphVerification;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Button sendVerificationCode;

  @NonNull
  public final TextView titleDescribe;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextView verificationSendDescribe;

  @NonNull
  public final Button verify;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BaseDialogFragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView countTime, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull EditText enterFiguredEt, @NonNull Group graphGroup,
      @NonNull ImageView graphVerification, @NonNull TextView phoneNumber,
      @NonNull Button sendVerificationCode, @NonNull TextView titleDescribe,
      @NonNull EditText verificationCode, @NonNull TextView verificationSendDescribe,
      @NonNull Button verify) {
    this.rootView = rootView;
    this.close = close;
    this.countTime = countTime;
    this.enterFiguredEt = enterFiguredEt;
    this.graphGroup = graphGroup;
    this.graphVerification = graphVerification;
    this.phoneNumber = phoneNumber;
    this.sendVerificationCode = sendVerificationCode;
    this.titleDescribe = titleDescribe;
    this.verificationCode = verificationCode;
    this.verificationSendDescribe = verificationSendDescribe;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attachment is
    // left off so that inflate returns the layout's own root rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.base_dialog_fragment_forgot_password, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw, with id
    // still holding the id that was being looked up.
    missingId: {
      id = R.id.id_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.id_count_time;
      TextView countTime = ViewBindings.findChildViewById(rootView, id);
      if (countTime == null) {
        break missingId;
      }

      // A missing divider fails the bind just as a missing field view does.
      id = R.id.id_divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.id_divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.id_enter_figured_et;
      EditText enterFiguredEt = ViewBindings.findChildViewById(rootView, id);
      if (enterFiguredEt == null) {
        break missingId;
      }

      id = R.id.id_graph_group;
      Group graphGroup = ViewBindings.findChildViewById(rootView, id);
      if (graphGroup == null) {
        break missingId;
      }

      id = R.id.id_graph_verification;
      ImageView graphVerification = ViewBindings.findChildViewById(rootView, id);
      if (graphVerification == null) {
        break missingId;
      }

      id = R.id.id_phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.id_send_verification_code;
      Button sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.id_title_describe;
      TextView titleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (titleDescribe == null) {
        break missingId;
      }

      id = R.id.id_verification_code;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.id_verification_send_describe;
      TextView verificationSendDescribe = ViewBindings.findChildViewById(rootView, id);
      if (verificationSendDescribe == null) {
        break missingId;
      }

      id = R.id.id_verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises a
      // ClassCastException here, after all lookups have passed.
      return new BaseDialogFragmentForgotPasswordBinding((ConstraintLayout) rootView, close,
          countTime, dividerFirst, dividerSecond, enterFiguredEt, graphGroup, graphVerification,
          phoneNumber, sendVerificationCode, titleDescribe, verificationCode,
          verificationSendDescribe, verify);
    }
    // Resolves the numeric id to its resource name for the message. If both id_count_time and
    // id_verify were missing, only id_count_time would be reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
