/*
 * Binds one bank info row: inflate builds order_bank_info_layout_item under an optional parent,
 * and bind finds the row's title, content and right icon views by id, throwing on the first one
 * absent. The row root must be a LinearLayout.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderBankInfoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.content_tv; each field here has a name that differs from its id, so search
   * the layout by the id.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  private OrderBankInfoLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull ImageView ivRight,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.contentText = contentTv;
    this.rightIcon = ivRight;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBankInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens next, so bind always receives the row
    // root. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_bank_info_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBankInfoLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content_tv, then iv_right, then title_tv, and id keeps the one that failed, so a
    // row missing both iv_right and title_tv reports iv_right.
    missingId: {
      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new OrderBankInfoLayoutItemBinding((LinearLayout) rootView, contentTv, ivRight,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
