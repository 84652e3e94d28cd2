/*
 * Binds the views of the gredemption_fragment_buy_unpay layout to typed fields so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id, then hands them to the private constructor, and it also
 * accepts a tree inflated elsewhere. The fields are final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package com.finance.oneaset.gredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gredemption.R;

public final class GredemptionFragmentBuyUnpayBinding implements ViewBinding {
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

  private GredemptionFragmentBuyUnpayBinding(@NonNull LinearLayout rootView,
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
  public static GredemptionFragmentBuyUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any parent
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GredemptionFragmentBuyUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match its type; attaching is
    // always left to the addView below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gredemption_fragment_buy_unpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionFragmentBuyUnpayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    // Each break leaves the block at the first missing view and skips the later lookups and the
    // return, so the error names only that one id.
    missingId: {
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

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new GredemptionFragmentBuyUnpayBinding((LinearLayout) rootView, bankExplainContainer,
          btnDone, tvBuyAmount, tvCopy, tvCountDown, tvVaId);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
