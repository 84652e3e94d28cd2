/*
 * Binds one red package withdrawal row whose root is a RelativeLayout. inflate always takes a
 * parent and an attach flag, then passes the root to bind. bind finds six children by id in order
 * and throws on the first one missing. The constructor receives all six but exposes only five,
 * under names that differ from their ids: amountTv becomes tvAmount, createTime becomes tvTime,
 * goToArrow becomes detailIndicator, status becomes tvTransactionTypeDesc and titleTv becomes
 * tvTitle. amountAndStatusCl is only checked for presence.
 */
package com.finance.oneaset.community.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.promotions.R;

public final class ProWithdrawRedPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView detailIndicator;

  @NonNull
  public final TextView tvTransactionTypeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names follow the ids while field names do not, so the assignments below are the only
   * link between them.
   */
  private ProWithdrawRedPackageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout amountAndStatusCl, @NonNull TextView amountText,
      @NonNull TextView createTimeText, @NonNull ImageView goToArrow, @NonNull TextView statusText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvAmount = amountText;
    this.tvTime = createTimeText;
    this.detailIndicator = goToArrow;
    this.tvTransactionTypeDesc = statusText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWithdrawRedPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_withdraw_red_package_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWithdrawRedPackageItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // After a break, id holds the id of the missing child. For example, a row without status
    // reports that id even though the four lookups before it succeeded.
    missingId: {
      id = R.id.amountAndStatusCl;
      ConstraintLayout amountAndStatusCl = ViewBindings.findChildViewById(rootView, id);
      if (amountAndStatusCl == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.goToArrow;
      ImageView goToArrow = ViewBindings.findChildViewById(rootView, id);
      if (goToArrow == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown before any binding is built.
      return new ProWithdrawRedPackageItemLayoutBinding((RelativeLayout) rootView,
          amountAndStatusCl, amountText, createTimeText, goToArrow, statusText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
