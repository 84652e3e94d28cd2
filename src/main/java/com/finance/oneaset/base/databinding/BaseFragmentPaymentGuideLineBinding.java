/*
 * Binds a layout rooted in a FrameLayout that holds one required TextView, found by the
 * payment_guideTV id. inflate always inflates detached and passes the root to bind, which either
 * returns the binding or throws a NullPointerException naming the id.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.R;

public final class BaseFragmentPaymentGuideLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView paymentGuideTv;

  private BaseFragmentPaymentGuideLineBinding(@NonNull FrameLayout rootView,
      @NonNull TextView paymentGuideTv) {
    this.rootView = rootView;
    this.paymentGuideTv = paymentGuideTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentPaymentGuideLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentPaymentGuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_payment_guide_line, parent, false);
    // An attachToParent value of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentPaymentGuideLineBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, so the failure is thrown inline.
    int id = R.id.payment_guideTV;
    TextView paymentGuideTv = ViewBindings.findChildViewById(rootView, id);
    if (paymentGuideTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new BaseFragmentPaymentGuideLineBinding((FrameLayout) rootView, paymentGuideTv);
  }
}
