/*
 * Binds the gredemption_fragment_sell_result layout, whose root is a LinearLayout holding two
 * LinearLayout sections, llSellInfo and llStep. Either inflate overload builds the tree and passes
 * it to bind. bind checks ll_sell_info and then ll_step before storing them together with the
 * root.
 */
package com.finance.oneaset.gredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gredemption.R;

public final class GredemptionFragmentSellResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSellInfo;

  @NonNull
  public final LinearLayout llStep;

  private GredemptionFragmentSellResultBinding(@NonNull LinearLayout rootView,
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
  public static GredemptionFragmentSellResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GredemptionFragmentSellResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.gredemption_fragment_sell_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionFragmentSellResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    // The first missing view breaks out to the throw, so if both ids are missing only ll_sell_info
    // is reported.
    missingId: {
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

      // Throws ClassCastException if the given tree's root is not a LinearLayout.
      return new GredemptionFragmentSellResultBinding((LinearLayout) rootView, llSellInfo, llStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
