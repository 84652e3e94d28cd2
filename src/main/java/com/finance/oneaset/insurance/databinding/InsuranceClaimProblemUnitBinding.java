/*
 * Binds one claim question entry with a ConstraintLayout root. bind looks up the answer text,
 * indicator image, question-mark text and question text in that order, and fails on the first one
 * missing. All four are exposed as fields. inflate inflates detached and then adds the view to the
 * parent when asked.
 */
package com.finance.oneaset.insurance.databinding;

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

import com.finance.oneaset.insurance.R;

public final class InsuranceClaimProblemUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  /**
   * The ImageView found under indicator_img.
   */
  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView questionMarkTv;

  @NonNull
  public final TextView questionTv;

  private InsuranceClaimProblemUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTv, @NonNull ImageView indicatorImg,
      @NonNull TextView questionMarkTv, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.indicatorImg = indicatorImg;
    this.questionMarkTv = questionMarkTv;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceClaimProblemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.insurance_claim_problem_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceClaimProblemUnitBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so the error message names the exact view that was
    // missing.
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.question_mark_tv;
      TextView questionMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type throws ClassCastException.
      return new InsuranceClaimProblemUnitBinding((ConstraintLayout) rootView, answerTv,
          indicatorImg, questionMarkTv, questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
