/*
 * Binds one row of the regular-product filter list: a RelativeLayout with a selection icon and a
 * type label. Only bind is offered. It takes an already inflated row view, checks both child ids
 * in order, and throws naming the first one absent.
 */
package com.finance.oneaset.pt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtTransactionDialogRegularPrdFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView transactionTypeTv;

  /**
   * Private, so instances are reached only through bind.
   */
  private PtTransactionDialogRegularPrdFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectedIv, @NonNull TextView transactionTypeTv) {
    this.rootView = rootView;
    this.selectedIv = selectedIv;
    this.transactionTypeTv = transactionTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtTransactionDialogRegularPrdFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break reports the missing view; if selected_iv is absent,
    // transaction_type_tv is not searched.
    missingId: {
      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.transaction_type_tv;
      TextView transactionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTv == null) {
        break missingId;
      }

      // The cast expects the row's root element to be a RelativeLayout.
      return new PtTransactionDialogRegularPrdFilterBinding((RelativeLayout) rootView, selectedIv,
          transactionTypeTv);
    }
    // getResourceName gives the package:id/name text of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
