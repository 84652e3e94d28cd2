/*
 * View binding for the coupon_fragment_base layout, whose root must be a ConstraintLayout. inflate
 * builds the tree unattached and passes it to bind. bind looks up the fragment container, the
 * no-result include and a flexbox, in that order. It exposes the container and the include's own
 * binding, and throws a NullPointerException naming the first missing resource.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2pcoupon.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CouponFragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * couponContainer is coupon_fragment_container, and layoutNoResult is the binding built from the
   * coupon_noresult include.
   */
  @NonNull
  public final FrameLayout couponContainer;

  @NonNull
  public final CouponLayoutNoresultBinding layoutNoResult;

  private CouponFragmentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CouponLayoutNoresultBinding noResultBinding,
      @NonNull FlexboxLayout flexBox) {
    this.rootView = rootView;
    this.couponContainer = fragmentContainer;
    this.layoutNoResult = noResultBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null or addView throws.
   */
  @NonNull
  public static CouponFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    missingId: {
      id = R.id.coupon_fragment_container;
      FrameLayout couponFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponFragmentContainer == null) {
        break missingId;
      }

      id = R.id.coupon_noresult;
      View couponNoresult = ViewBindings.findChildViewById(rootView, id);
      if (couponNoresult == null) {
        break missingId;
      }
      // The include is bound before flex_box is looked up, and the views inside it are handled by
      // CouponLayoutNoresultBinding.
      CouponLayoutNoresultBinding binding_couponNoresult = CouponLayoutNoresultBinding.bind(couponNoresult);

      // flex_box must exist for bind to succeed.
      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      return new CouponFragmentBaseBinding((ConstraintLayout) rootView, couponFragmentContainer,
          binding_couponNoresult, flexBox);
    }
    // id holds the failed lookup's id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
