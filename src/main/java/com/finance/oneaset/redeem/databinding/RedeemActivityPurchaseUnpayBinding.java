/*
 * Gives typed access to the six child views of the redeem_activity_purchase_unpay layout. The
 * views come from bind(), called either on an inflated root or through inflate(). The private
 * constructor only stores what bind() found. If any lookup fails, bind() throws instead of
 * returning a partly filled binding.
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

public final class RedeemActivityPurchaseUnpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankExplainContainer;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvVaId;

  private RedeemActivityPurchaseUnpayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankExplainContainer, @NonNull TextView btnDone,
      @NonNull TextView tvBuyAmount, @NonNull TextView tvCopy, @NonNull TextView tvCountDown,
      @NonNull TextView tvVaId) {
    this.rootView = rootView;
    this.bankExplainContainer = bankExplainContainer;
    this.btnDone = btnDone;
    this.tvBuyAmount = tvBuyAmount;
    this.tvCopy = tvCopy;
    this.tvCountDown = tvCountDown;
    this.tvVaId = tvVaId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivityPurchaseUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivityPurchaseUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the layout root. Attaching through inflate would hand
    // back the parent instead.
    View root = inflater.inflate(R.layout.redeem_activity_purchase_unpay, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivityPurchaseUnpayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // Checks run from bank_explain_container down to tv_va_id; a break leaves id on the first
      // one that is missing.
      id = R.id.bank_explain_container;
      LinearLayout bankExplainContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankExplainContainer == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_buy_amount;
      TextView tvBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_va_id;
      TextView tvVaId = ViewBindings.findChildViewById(rootView, id);
      if (tvVaId == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast requires the root to be a
      // LinearLayout.
      return new RedeemActivityPurchaseUnpayBinding((LinearLayout) rootView, bankExplainContainer,
          btnDone, tvBuyAmount, tvCopy, tvCountDown, tvVaId);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
