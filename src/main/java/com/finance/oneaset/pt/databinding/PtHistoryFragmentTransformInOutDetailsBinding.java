/*
 * Binds the pt_history_fragment_transform_in_out_details layout, whose FrameLayout root holds
 * order name, amount and time texts, a check-order row with its text, and container and
 * transaction-state LinearLayouts. inflate inflates the layout and passes its root to bind. bind
 * checks eight ids in a fixed order and builds the binding only after every one resolves. The
 * first id that does not resolve stops the search and is named in a NullPointerException. Callers
 * therefore never receive a binding with a null field.
 */
package com.finance.oneaset.pt.databinding;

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

import com.finance.oneaset.pt.R;

public final class PtHistoryFragmentTransformInOutDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkOrderBackLl;

  @NonNull
  public final TextView checkOrderTv;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final LinearLayout transactionStateLl;

  /**
   * Private, so the only way to obtain an instance is through bind after all eight lookups
   * succeed.
   */
  private PtHistoryFragmentTransformInOutDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkOrderBackLl, @NonNull TextView checkOrderTv,
      @NonNull LinearLayout containerLl, @NonNull LinearLayout containerTopPartLl,
      @NonNull TextView orderAmountTv, @NonNull TextView orderNameTv, @NonNull TextView orderTimeTv,
      @NonNull LinearLayout transactionStateLl) {
    this.rootView = rootView;
    this.checkOrderBackLl = checkOrderBackLl;
    this.checkOrderTv = checkOrderTv;
    this.containerLl = containerLl;
    this.orderAmountTv = orderAmountTv;
    this.orderNameTv = orderNameTv;
    this.orderTimeTv = orderTimeTv;
    this.transactionStateLl = transactionStateLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtHistoryFragmentTransformInOutDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtHistoryFragmentTransformInOutDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root while
    // giving it parent-derived layout params; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pt_history_fragment_transform_in_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtHistoryFragmentTransformInOutDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss; for example, if both
    // check_order_tv and order_time_tv are absent, the message names check_order_tv because it is
    // checked first.
    missingId: {
      id = R.id.check_order_back_ll;
      LinearLayout checkOrderBackLl = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderBackLl == null) {
        break missingId;
      }

      id = R.id.check_order_tv;
      TextView checkOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderTv == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      // container_top_part_ll is required like the others, so a layout without it makes bind
      // throw.
      id = R.id.container_top_part_ll;
      LinearLayout containerTopPartLl = ViewBindings.findChildViewById(rootView, id);
      if (containerTopPartLl == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      // A view found under this id that is not a TextView fails with ClassCastException here, not
      // with the NullPointerException below.
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_name_tv;
      TextView orderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.transaction_state_ll;
      LinearLayout transactionStateLl = ViewBindings.findChildViewById(rootView, id);
      if (transactionStateLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new PtHistoryFragmentTransformInOutDetailsBinding((FrameLayout) rootView,
          checkOrderBackLl, checkOrderTv, containerLl, containerTopPartLl, orderAmountTv,
          orderNameTv, orderTimeTv, transactionStateLl);
    }
    // The id left by the last assignment is the missing one, and it is turned into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
