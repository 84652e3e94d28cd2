/*
 * Binds the purchase result layout. inflate() creates redeem_activity_purchase_result and passes
 * its root to bind(). bind() fetches six child views by id and builds the binding only if all of
 * them are present. A missing child raises a NullPointerException that names its resource id, and
 * getRoot() yields the outer LinearLayout.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;

public final class RedeemActivityPurchaseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyAgain;

  @NonNull
  public final LinearLayout llBuyAgain;

  @NonNull
  public final LinearLayout llBuyInfo;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvBuyInformation;

  @NonNull
  public final View viewBottom;

  private RedeemActivityPurchaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyAgain, @NonNull LinearLayout llBuyAgain,
      @NonNull LinearLayout llBuyInfo, @NonNull LinearLayout llStep,
      @NonNull TextView tvBuyInformation, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.llBuyAgain = llBuyAgain;
    this.llBuyInfo = llBuyInfo;
    this.llStep = llStep;
    this.tvBuyInformation = tvBuyInformation;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivityPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivityPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: with attach set to true, inflate would return the parent
    // rather than the layout root that bind() expects.
    View root = inflater.inflate(R.layout.redeem_activity_purchase_result, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivityPurchaseResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // id always holds the current lookup's id, so after a break it names the absent view;
      // btn_buy_again is checked first.
      id = R.id.btn_buy_again;
      TextView btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.ll_buy_again;
      LinearLayout llBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAgain == null) {
        break missingId;
      }

      id = R.id.ll_buy_info;
      LinearLayout llBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyInfo == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.tv_buy_information;
      TextView tvBuyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInformation == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RedeemActivityPurchaseResultBinding((LinearLayout) rootView, btnBuyAgain,
          llBuyAgain, llBuyInfo, llStep, tvBuyInformation, viewBottom);
    }
    // Builds the message from the failing id's resource name, so it shows the layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
