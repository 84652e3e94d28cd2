/*
 * Binds the number-keyboard dialog layout: a LinearLayout root holding a FrameLayout content area
 * and a NumberKeyboard view. Either inflate overload ends in bind, which finds both children or
 * throws, naming the first missing one. The returned holder keeps the root and both children for
 * the caller.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;
import com.finance.oneaset.view.NumberKeyboard;

public final class BaseNumberKeyboardDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID fl_layout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Found by the ID keyboard; a view with that ID of another type fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final NumberKeyboard numberKeyboard;

  private BaseNumberKeyboardDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull NumberKeyboard numberKeyboard) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.numberKeyboard = numberKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNumberKeyboardDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNumberKeyboardDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets bind receive the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.base_number_keyboard_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNumberKeyboardDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      return new BaseNumberKeyboardDialogFragmentLayoutBinding((LinearLayout) rootView,
          contentLayout, numberKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
