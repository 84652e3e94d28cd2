/*
 * Binds one row of the gredemption_order_detail_buy_info_item layout: a LinearLayout root holding
 * a left name TextView, a right value TextView and a view stored as ivView. There is only the
 * three-argument inflate, so callers must choose a parent and whether to attach, passing null and
 * false for a detached row. inflate hands the tree to bind, which checks the three ids in order
 * before calling the constructor.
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

public final class GredemptionOrderDetailBuyInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class with id iv_view.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightValue;

  private GredemptionOrderDetailBuyInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull View ivView, @NonNull TextView tvLeftName, @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvLeftName = tvLeftName;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GredemptionOrderDetailBuyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.gredemption_order_detail_buy_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionOrderDetailBuyInfoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    // Lookups run in field order, and the first missing id breaks to the throw without checking
    // the rest.
    missingId: {
      id = R.id.iv_view;
      View ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new GredemptionOrderDetailBuyInfoItemBinding((LinearLayout) rootView, ivView,
          tvLeftName, tvRightValue);
    }
    // Converts the failing id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
