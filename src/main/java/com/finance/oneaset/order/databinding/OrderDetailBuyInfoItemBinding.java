/*
 * Binds a two-column row: inflate builds order_detail_buy_info_item, and bind finds the left name
 * and right value TextViews, throwing if either is absent. The root must be a LinearLayout.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderDetailBuyInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_left_name.
   */
  @NonNull
  public final TextView leftNameText;

  /**
   * Found under R.id.tv_right_value.
   */
  @NonNull
  public final TextView rightValueText;

  private OrderDetailBuyInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftName, @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.leftNameText = tvLeftName;
    this.rightValueText = tvRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBuyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.order_detail_buy_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBuyInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_left_name is checked first, so a row lacking both ids reports tv_left_name in the
    // exception.
    missingId: {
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

      return new OrderDetailBuyInfoItemBinding((LinearLayout) rootView, tvLeftName, tvRightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
