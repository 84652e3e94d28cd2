/*
 * Binds the sell result layout, exposing its two LinearLayout sections, llSellInfo and llStep,
 * beside the LinearLayout root. inflate() creates the layout and delegates to bind(). bind() looks
 * up both sections in order and throws a NullPointerException naming the first id not found.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;

public final class RedeemActivitySellResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSellInfo;

  @NonNull
  public final LinearLayout llStep;

  private RedeemActivitySellResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSellInfo, @NonNull LinearLayout llStep) {
    this.rootView = rootView;
    this.llSellInfo = llSellInfo;
    this.llStep = llStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivitySellResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivitySellResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.redeem_activity_sell_result, parent, false);
    // With this flag set, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivitySellResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // ll_sell_info is checked before ll_step, so if both are missing the message names
      // ll_sell_info.
      id = R.id.ll_sell_info;
      LinearLayout llSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSellInfo == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      // Built only after both sections were found; the root must be a LinearLayout.
      return new RedeemActivitySellResultBinding((LinearLayout) rootView, llSellInfo, llStep);
    }
    // The resource name makes the error name the missing id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
