/*
 * A view binding for a layout whose root is a LinearLayout and which has no other bound views.
 * bind casts the given view and wraps it, and getRoot returns that same view.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CouponLayoutNoresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CouponLayoutNoresultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLayoutNoresultBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming the parameter. A view that is not
    // a LinearLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout root = (LinearLayout) rootView;

    return new CouponLayoutNoresultBinding((LinearLayout) rootView, root);
  }
}
