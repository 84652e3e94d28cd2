/*
 * Binds the withdrawal detail layout, which shows a withdrawal's amount, state and step texts.
 * inflate loads the layout and hands its root to bind. bind resolves fourteen children by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor. That constructor keeps ten
 * children as public fields, and the rest only have to exist in the layout.
 */
package com.finance.oneaset.community.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.promotions.R;

public final class ProWithdrawActivityWithdrawDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id automatic_withdrawal_step_two_text.
   */
  @NonNull
  public final TextView automaticStepTwoText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepOneTextTop;

  @NonNull
  public final TextView stepTwoFailureText;

  @NonNull
  public final TextView stepTwoText;

  /**
   * Holds the image with id viewPintState, used as the state marker among the step views.
   */
  @NonNull
  public final ImageView viewPintState;

  @NonNull
  public final TextView withdrawAmount;

  @NonNull
  public final TextView withdrawDes;

  @NonNull
  public final TextView withdrawMoneyText;

  /**
   * Holds the child with id withdraw_state_text.
   */
  @NonNull
  public final TextView withdrawStateText;

  /**
   * Takes all fourteen found children in lookup order, but stores ten; applicationSucceedStepOne,
   * lineView1, view3 and viewPint1 are accepted and not assigned to any field.
   */
  private ProWithdrawActivityWithdrawDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationSucceedStepOne, @NonNull TextView automaticStepTwoText,
      @NonNull View lineView1, @NonNull TextView stepOneText, @NonNull TextView stepOneTextTop,
      @NonNull TextView stepTwoFailureText, @NonNull TextView stepTwoText,
      @NonNull View view3, @NonNull ImageView viewPint1, @NonNull ImageView viewPintState,
      @NonNull TextView withdrawAmount, @NonNull TextView withdrawDes,
      @NonNull TextView withdrawMoneyText, @NonNull TextView withdrawStateText) {
    this.rootView = rootView;
    this.automaticStepTwoText = automaticStepTwoText;
    this.stepOneText = stepOneText;
    this.stepOneTextTop = stepOneTextTop;
    this.stepTwoFailureText = stepTwoFailureText;
    this.stepTwoText = stepTwoText;
    this.viewPintState = viewPintState;
    this.withdrawAmount = withdrawAmount;
    this.withdrawDes = withdrawDes;
    this.withdrawMoneyText = withdrawMoneyText;
    this.withdrawStateText = withdrawStateText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWithdrawActivityWithdrawDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root itself; attaching happens on
    // the next lines if it was asked for.
    View root = inflater.inflate(R.layout.pro_withdraw_activity_withdraw_detail_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawDetailLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the value of the lookup that failed, which the error message
    // is built from.
    int id;
    // Each lookup either yields its view or leaves this labeled block early; the views are typed
    // by assignment, so a child of the wrong class raises a ClassCastException rather than
    // breaking out.
    missingId: {
      id = R.id.application_succeed_step_one;
      TextView applicationSucceedStepOne = ViewBindings.findChildViewById(rootView, id);
      if (applicationSucceedStepOne == null) {
        break missingId;
      }

      id = R.id.automatic_withdrawal_step_two_text;
      TextView automaticStepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (automaticStepTwoText == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      // Looked up as a plain View, so any view class with this id is accepted.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.step_one_text;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = R.id.step_one_text_top;
      TextView stepOneTextTop = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTextTop == null) {
        break missingId;
      }

      id = R.id.step_two_failure_text;
      TextView stepTwoFailureText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoFailureText == null) {
        break missingId;
      }

      id = R.id.step_two_text;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_pint_1;
      ImageView viewPint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPint1 == null) {
        break missingId;
      }

      id = R.id.viewPintState;
      ImageView viewPintState = ViewBindings.findChildViewById(rootView, id);
      if (viewPintState == null) {
        break missingId;
      }

      id = R.id.withdrawAmount;
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      id = R.id.withdrawDes;
      TextView withdrawDes = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDes == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyText;
      TextView withdrawMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyText == null) {
        break missingId;
      }

      id = R.id.withdraw_state_text;
      TextView withdrawStateText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStateText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ProWithdrawActivityWithdrawDetailLayoutBinding((ConstraintLayout) rootView,
          applicationSucceedStepOne, automaticStepTwoText, lineView1, stepOneText, stepOneTextTop,
          stepTwoFailureText, stepTwoText, view3, viewPint1, viewPintState, withdrawAmount,
          withdrawDes, withdrawMoneyText, withdrawStateText);
    }
    // For example, if view_pint_1 is absent, the first eight lookups pass, the ninth breaks, and
    // the exception carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
