/*
 * Binds the footer item layout, a ConstraintLayout that contains a footer_tv text view. inflate
 * passes attachToRoot false to the inflater, adds the root to the parent itself when asked, and
 * then calls bind. bind checks that footer_tv exists and wraps the root. The text view is checked
 * but not kept, so the binding exposes only getRoot.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtTransactionItemFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PtTransactionItemFooterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no parent-less overload; pass a null parent with attachToParent false to
   * inflate a detached root, because true with null makes addView throw.
   */
  @NonNull
  public static PtTransactionItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_transaction_item_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtTransactionItemFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so any failure reports footer_tv.
    missingId: {
      id = R.id.footer_tv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      return new PtTransactionItemFooterLayoutBinding((ConstraintLayout) rootView, footerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
