/*
 * Binds an inflated layout whose ConstraintLayout root holds a progress bar, a title, a top
 * container and three product text views. bind performs six id lookups in a fixed order and builds
 * the binding only when every one succeeds. On the first failure it throws a NullPointerException
 * naming that id. No inflate method is declared, so callers must inflate the layout themselves.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeItemHomeExclusiveForNewUserVerticalUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView goldActiveText;

  @NonNull
  public final TextView remainAmountText;

  @NonNull
  public final AppCompatTextView typeText;

  private HomeItemHomeExclusiveForNewUserVerticalUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull LinearLayout topContainer, @NonNull TextView goldActiveText,
      @NonNull TextView remainAmountText, @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.goldActiveText = goldActiveText;
    this.remainAmountText = remainAmountText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeExclusiveForNewUserVerticalUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break fires, id names exactly the
      // view that was not found; for instance, a missing product_remain_amount_tv leaves id at
      // R.id.product_remain_amount_tv and skips the product_type_tv search.
      id = R.id.exclusive_for_new_user_unit_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.exclusive_for_new_user_unit_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.exclusive_for_new_user_unit_top_container;
      // topContainer must resolve to a LinearLayout; findChildViewById returns it through an
      // unchecked generic cast, so another view type under this id fails at this assignment with
      // ClassCastException.
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.product_gold_active;
      TextView goldActiveText = ViewBindings.findChildViewById(rootView, id);
      if (goldActiveText == null) {
        break missingId;
      }

      id = R.id.product_remain_amount_tv;
      TextView remainAmountText = ViewBindings.findChildViewById(rootView, id);
      if (remainAmountText == null) {
        break missingId;
      }

      id = R.id.product_type_tv;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after all six children have been found.
      return new HomeItemHomeExclusiveForNewUserVerticalUnitBinding((ConstraintLayout) rootView,
          progressBar, titleText, topContainer, goldActiveText, remainAmountText, typeText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
