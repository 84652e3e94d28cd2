/*
 * Inflates and binds one daily-task unit: a ConstraintLayout with a guideline, a task image, and
 * description, status and two wealth text views. inflate always inflates detached, optionally adds
 * the root to parent by hand, then passes it to bind. bind looks up six children in a fixed order
 * and stops at the first missing one, throwing with its resource name. Otherwise it builds the
 * binding with the root cast to ConstraintLayout.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeDailyTaskLayoutUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView taskDesTv;

  @NonNull
  public final AppCompatImageView taskIv;

  @NonNull
  public final AppCompatTextView taskStatusTv;

  @NonNull
  public final AppCompatTextView wealthValueTv;

  private HomeDailyTaskLayoutUnitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline guideline, @NonNull AppCompatTextView taskDesTv,
      @NonNull AppCompatImageView taskIv, @NonNull AppCompatTextView taskStatusTv,
      @NonNull AppCompatTextView wealthStrTv, @NonNull AppCompatTextView wealthValueTv) {
    this.rootLayout = rootLayout;
    this.taskDesTv = taskDesTv;
    this.taskIv = taskIv;
    this.taskStatusTv = taskStatusTv;
    this.wealthValueTv = wealthValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * There is no single-argument overload here, so callers must pass parent and attachToParent
   * explicitly; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static HomeDailyTaskLayoutUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; with true, inflate would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.home_daily_task_layout_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDailyTaskLayoutUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The Guideline is checked first, so a layout missing both it and task_des_tv reports
      // guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.task_des_tv;
      AppCompatTextView taskDesTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDesTv == null) {
        break missingId;
      }

      id = R.id.task_iv;
      AppCompatImageView taskIv = ViewBindings.findChildViewById(rootView, id);
      if (taskIv == null) {
        break missingId;
      }

      id = R.id.task_status_tv;
      AppCompatTextView taskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = R.id.wealth_str_tv;
      AppCompatTextView wealthStrTv = ViewBindings.findChildViewById(rootView, id);
      if (wealthStrTv == null) {
        break missingId;
      }

      id = R.id.wealth_value_tv;
      AppCompatTextView wealthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (wealthValueTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeDailyTaskLayoutUnitBinding((ConstraintLayout) rootView, guideline, taskDesTv,
          taskIv, taskStatusTv, wealthStrTv, wealthValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
