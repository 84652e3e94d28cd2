/*
 * Binds the footer item layout by confirming that its footer text view exists and keeping the
 * ConstraintLayout root. bind reports the missing ID's resource name in a NullPointerException
 * when that view is absent.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.transaction.R;

public final class GoldTrtTransactionItemFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * footerTv is checked for by bind but not stored, so only the root is reachable afterwards.
   */
  private GoldTrtTransactionItemFooterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTrtTransactionItemFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_tv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws.
      return new GoldTrtTransactionItemFooterLayoutBinding((ConstraintLayout) rootView, footerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
