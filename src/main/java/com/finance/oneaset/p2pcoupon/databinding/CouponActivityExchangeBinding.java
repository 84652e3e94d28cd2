/*
 * View binding for the coupon_activity_exchange screen. inflate builds the tree unattached and
 * passes it to bind. bind checks for the code entry field, the search row and the exchange button,
 * in that order, and exposes the entry field and button to callers. If any is absent, the
 * NullPointerException names the missing resource.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2pcoupon.R;
import com.finance.oneaset.view.ClearEditText;

public final class CouponActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * exchangeCodeEdit is bound from et_exchage_code and exchangeButton from tv_exchange.
   */
  @NonNull
  public final ClearEditText exchangeCodeEdit;

  @NonNull
  public final TextView exchangeButton;

  private CouponActivityExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText exchangeCodeEdit, @NonNull LinearLayout searchLayout,
      @NonNull TextView exchangeButton) {
    this.rootView = rootView;
    this.exchangeCodeEdit = exchangeCodeEdit;
    this.exchangeButton = exchangeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null or addView throws.
   */
  @NonNull
  public static CouponActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    missingId: {
      id = R.id.et_exchage_code;
      ClearEditText etExchageCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchageCode == null) {
        break missingId;
      }

      // ll_search must exist for bind to succeed.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new CouponActivityExchangeBinding((FrameLayout) rootView, etExchageCode, llSearch,
          tvExchange);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
