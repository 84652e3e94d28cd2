/*
 * Binds the regular-product filter dialog layout: a ConstraintLayout root with a close icon, a
 * title and a RecyclerView of options. The inflate methods build the tree and optionally attach
 * it. bind then checks three child ids in order and takes the root itself as the inner container.
 * It either builds the binding or throws, naming the first missing id. Callers reach the close
 * icon and the list through public fields.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtTransactionDialogFilterRegularPrdSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView typeContentRl;

  /**
   * Reached only from bind, with every argument already checked as non-null.
   */
  private PtTransactionDialogFilterRegularPrdSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView titleTv, @NonNull RecyclerView typeContentRl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.typeContentRl = typeContentRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtTransactionDialogFilterRegularPrdSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtTransactionDialogFilterRegularPrdSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; attaching happens separately below.
    View root = inflater
        .inflate(R.layout.pt_transaction_dialog_filter_regular_prd_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtTransactionDialogFilterRegularPrdSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // A break leaves id on the first of close_iv, title_tv or type_content_rl that is absent below
    // the root.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it needs no id check and cannot
      // trigger the missing-view error.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_content_rl;
      RecyclerView typeContentRl = ViewBindings.findChildViewById(rootView, id);
      if (typeContentRl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PtTransactionDialogFilterRegularPrdSelectorBinding((ConstraintLayout) rootView,
          closeIv, constraintLayout2, titleTv, typeContentRl);
    }
    // Turns the numeric id into its package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
