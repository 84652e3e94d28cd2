/*
 * Binds the gold_gift_confirm_dialog layout. inflate builds the tree and optionally adds it to a
 * parent, and bind checks eight child ids in order. It throws a NullPointerException with the
 * resource name of the first one missing. The root doubles as rootContainer without any lookup,
 * and five children are kept as public fields.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.gift.R;

public final class GoldGiftConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from bt_confirm; the other public fields come from iv_close, tv_gold_unit,
   * tv_receiver_name and tv_receiver_no.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView goldUnit;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverNo;

  /**
   * rootContainer is the same object as rootView, and it is dropped along with tvNoticeTips,
   * tvReceiverTitle and tvTitle, which bind only checks for presence.
   */
  private GoldGiftConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView closeIcon, @NonNull TextView goldUnit, @NonNull TextView tvNoticeTips,
      @NonNull TextView receiverName, @NonNull TextView receiverNo,
      @NonNull TextView tvReceiverTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.goldUnit = goldUnit;
    this.receiverName = receiverName;
    this.receiverNo = receiverNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGiftConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGiftConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only supplies layout parameters, and addView below
    // attaches before bind checks the children.
    View root = inflater.inflate(R.layout.gold_gift_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGiftConfirmDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the exception below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it can never be reported missing. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException here, before iv_close
      // is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_gold_unit;
      TextView goldUnit = ViewBindings.findChildViewById(rootView, id);
      if (goldUnit == null) {
        break missingId;
      }

      id = R.id.tv_notice_tips;
      TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_no;
      TextView receiverNo = ViewBindings.findChildViewById(rootView, id);
      if (receiverNo == null) {
        break missingId;
      }

      id = R.id.tv_receiver_title;
      TextView tvReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GoldGiftConfirmDialogBinding((ConstraintLayout) rootView, confirmButton,
          rootContainer, closeIcon, goldUnit, tvNoticeTips, receiverName, receiverNo,
          tvReceiverTitle, tvTitle);
    }
    // Runs only after a break; getResourceName turns the stored id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
