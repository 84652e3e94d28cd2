/*
 * Wraps the redeem_activity_sell layout, whose only checked child is the fragment_container
 * FrameLayout. bind() requires that child and throws when it is absent. The binding exposes only
 * the LinearLayout root.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;

public final class RedeemActivitySellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RedeemActivitySellBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivitySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.redeem_activity_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivitySellBinding bind(@NonNull View rootView) {
    // The required child must be present, otherwise the error below is thrown.
    int id;
    missingId: {
      // This lookup checks that fragment_container exists, so a layout without it fails at bind
      // time rather than later.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new RedeemActivitySellBinding((LinearLayout) rootView, fragmentContainer);
    }
    // fragment_container is the only id checked, so the message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
