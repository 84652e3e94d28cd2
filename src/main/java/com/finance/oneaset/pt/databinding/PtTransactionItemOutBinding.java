/*
 * Binds a list item that shows a product's name, order id and amount inside a ConstraintLayout.
 * inflate builds R.layout.pt_transaction_item_out, attaches it to the parent itself when asked,
 * and hands the root to bind. bind requires guide_line and the three product text views, in that
 * order. The three texts are kept as public fields; the Guideline, an invisible positioning helper
 * of ConstraintLayout, is passed to the constructor but not stored.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtTransactionItemOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productAmountText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productOrderIdText;

  private PtTransactionItemOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView productAmountTv,
      @NonNull TextView productNameTv, @NonNull TextView productOrderIdTv) {
    this.rootView = rootView;
    this.productAmountText = productAmountTv;
    this.productNameText = productNameTv;
    this.productOrderIdText = productOrderIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtTransactionItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root, so it returns the item view and not the parent;
   * attaching is done with addView, which needs a non-null parent.
   */
  @NonNull
  public static PtTransactionItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_transaction_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * guide_line is checked first, so a layout without it reports guide_line even if the product
   * text views are missing too.
   */
  @NonNull
  public static PtTransactionItemOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.product_amount_tv;
      TextView productAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (productAmountTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_order_id_tv;
      TextView productOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (productOrderIdTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a differently typed root throws
      // ClassCastException here.
      return new PtTransactionItemOutBinding((ConstraintLayout) rootView, guideLine,
          productAmountTv, productNameTv, productOrderIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
