/*
 * Inflates or binds the home_header_unit_item layout and holds its icon and text views. The
 * inflate overloads build the view tree and pass it to bind, which looks up each required child by
 * id in a fixed order and throws if one is absent.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeHeaderUnitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView unitIcon;

  @NonNull
  public final AppCompatTextView unitText;

  private HomeHeaderUnitItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView unitIcon, @NonNull AppCompatTextView unitText) {
    this.rootView = rootView;
    this.unitIcon = unitIcon;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; addView then
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_header_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderUnitItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so a break reports the first missing view; for
    // example, a missing unit_text_tv leaves id at R.id.unit_text_tv.
    missingId: {
      id = R.id.unit_icon_iv;
      AppCompatImageView unitIcon = ViewBindings.findChildViewById(rootView, id);
      if (unitIcon == null) {
        break missingId;
      }

      id = R.id.unit_text_tv;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomeHeaderUnitItemBinding((LinearLayout) rootView, unitIcon, unitText);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
