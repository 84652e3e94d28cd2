/*
 * Inflates or binds the home_item_home_advanced_finance_travel_unit layout, whose ConstraintLayout
 * root holds three text views and a lock icon. inflate builds the view tree and passes it to bind.
 * bind finds each child by id in a fixed order and either returns a binding holding all four or
 * throws, naming the first missing id.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeItemHomeAdvancedFinanceTravelUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final AppCompatImageView lockIcon;

  private HomeItemHomeAdvancedFinanceTravelUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goText, @NonNull TextView contentText, @NonNull TextView describeText,
      @NonNull AppCompatImageView lockIcon) {
    this.rootView = rootView;
    this.goText = goText;
    this.contentText = contentText;
    this.describeText = describeText;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeAdvancedFinanceTravelUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params; when attachToParent is
    // true the view is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_item_home_advanced_finance_travel_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeAdvancedFinanceTravelUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go in the order go, content, describe, lock; the first null breaks out with id
      // still set to that view, so a missing describe_tv stops here with id R.id.describe_tv and
      // lock_img is never searched.
      id = R.id.advance_finance_item_go_tv;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.lock_img;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all four lookups, so a root of another type fails
      // with ClassCastException.
      return new HomeItemHomeAdvancedFinanceTravelUnitBinding((ConstraintLayout) rootView, goText,
          contentText, describeText, lockIcon);
    }
    // Only reached through a break; the id left by the failed lookup becomes the resource name in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
