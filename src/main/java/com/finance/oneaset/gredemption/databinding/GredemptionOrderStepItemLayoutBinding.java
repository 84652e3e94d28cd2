/*
 * Binds one step row of the gredemption_order_step_item_layout layout: an icon, title, time and
 * content text, and a view stored as viewStep, all under a LinearLayout root. It offers only the
 * three-argument inflate, so callers pass a parent, or null with false for a detached row. inflate
 * passes the tree to bind, which looks up the ids in a fixed order and fails on the first one
 * missing.
 */
package com.finance.oneaset.gredemption.databinding;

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

import com.finance.oneaset.gredemption.R;

public final class GredemptionOrderStepItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvStepContent;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final View viewStep;

  /**
   * The three TextView parameters sit next to each other, so swapping arguments in the call from
   * bind would compile but attach content, time and title to the wrong fields.
   */
  private GredemptionOrderStepItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStep, @NonNull TextView tvStepContent, @NonNull TextView tvStepTime,
      @NonNull TextView tvStepTitle, @NonNull View viewStep) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.tvStepContent = tvStepContent;
    this.tvStepTime = tvStepTime;
    this.tvStepTitle = tvStepTitle;
    this.viewStep = viewStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GredemptionOrderStepItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gredemption_order_step_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionOrderStepItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    // The lookup order decides which id is reported: if iv_step and view_step are both missing,
    // only iv_step is named.
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step_content;
      TextView tvStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepContent == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.view_step;
      // Declared as View, so any view class with id view_step satisfies the lookup.
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new GredemptionOrderStepItemLayoutBinding((LinearLayout) rootView, ivStep,
          tvStepContent, tvStepTime, tvStepTitle, viewStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
