/*
 * Binds a ConstraintLayout root to title, subtitle, price and phone texts, a ConstraintLayout used
 * as a contact button, and two icons. inflate builds the tree and passes its root to bind. bind
 * requires nine children, found in a fixed order, before building the binding. The first missing
 * child makes bind throw a NullPointerException naming its resource. Two fields take their views
 * from parameters with other names.
 */
package com.finance.oneaset.databinding;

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

public final class ActivityRmButlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contactNowBtn;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rmButlerPhoneTV;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Field names differ from parameter names here: contactNowBtn holds contentLayout, and
   * rmButlerPhoneTV holds actionText.
   */
  private ActivityRmButlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView extraText, @NonNull View divider, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull TextView actionText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contactNowBtn = contentLayout;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.rmButlerPhoneTV = actionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRmButlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRmButlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params and attaching is done separately, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(2131492917, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRmButlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296622;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296734;
      // This lookup expects a ConstraintLayout. Another view type at this id throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // extraText and divider are still required: if either is absent, bind throws before reaching
      // the later views.
      id = 2131296735;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131296898;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131298266;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298267;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The view found here becomes the rmButlerPhoneTV field through the constructor.
      id = 2131298268;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131298269;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131298651;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // TextView type, so a swap would compile and bind the wrong views.
      return new ActivityRmButlerBinding((ConstraintLayout) rootView, titleText, contentLayout,
          extraText, divider, subtitleText, priceText, actionText, leftIcon, rightIcon);
    }
    // id is the one whose lookup failed. For example, if only rightIcon is missing, the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
