/*
 * Binds the withdraw result layout, a ConstraintLayout holding seven TextViews, three ImageViews
 * and two plain Views. bind looks up all twelve children by id in a fixed order and fails on the
 * first one absent. The constructor receives all twelve but keeps only doneText, stepOneText,
 * stepTwoText and statusImage as fields. The other eight views are therefore checked for presence
 * but cannot be reached through the binding. Both inflate overloads inflate the layout and
 * delegate to bind.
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

public final class ProWithdrawActivityWithdrawResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  /**
   * Holds the view found under R.id.viewPintState; the field name differs from the id, so search
   * the layout by that id.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * Takes every looked-up view in the same order bind finds them, but stores only four besides the
   * root. Exposing another view means adding a field and assigning it here.
   */
  private ProWithdrawActivityWithdrawResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationSucceedStepOne,
      @NonNull TextView automaticWithdrawalStepTwoText, @NonNull TextView doneText,
      @NonNull View lineView1, @NonNull TextView stepOneText, @NonNull TextView stepOneTextTop,
      @NonNull TextView stepTwoText, @NonNull View view3, @NonNull ImageView viewPintOne,
      @NonNull ImageView viewPintState, @NonNull TextView withdrawDes,
      @NonNull ImageView withdrawResultIv) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.statusImage = viewPintState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWithdrawActivityWithdrawResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.pro_withdraw_activity_withdraw_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still names the view that
    // was not found. For example, if done_text is absent the message reports done_text, and the
    // ids after it are never queried.
    missingId: {
      id = R.id.application_succeed_step_one;
      TextView applicationSucceedStepOne = ViewBindings.findChildViewById(rootView, id);
      if (applicationSucceedStepOne == null) {
        break missingId;
      }

      id = R.id.automatic_withdrawal_step_two_text;
      TextView automaticWithdrawalStepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (automaticWithdrawalStepTwoText == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.line_view_1;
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
      ImageView viewPintOne = ViewBindings.findChildViewById(rootView, id);
      if (viewPintOne == null) {
        break missingId;
      }

      // The mixed-case ids here and below must match the layout exactly; this view becomes
      // statusImage.
      id = R.id.viewPintState;
      ImageView viewPintState = ViewBindings.findChildViewById(rootView, id);
      if (viewPintState == null) {
        break missingId;
      }

      id = R.id.withdrawDes;
      TextView withdrawDes = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDes == null) {
        break missingId;
      }

      id = R.id.withdrawResultIv;
      ImageView withdrawResultIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawResultIv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and all twelve views are non-null
      // by this point. The cast throws if the layout's root is not a ConstraintLayout.
      return new ProWithdrawActivityWithdrawResultLayoutBinding((ConstraintLayout) rootView,
          applicationSucceedStepOne, automaticWithdrawalStepTwoText, doneText, lineView1,
          stepOneText, stepOneTextTop, stepTwoText, view3, viewPintOne, viewPintState, withdrawDes,
          withdrawResultIv);
    }
    // getResourceName gives the full package:type/entry form of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
