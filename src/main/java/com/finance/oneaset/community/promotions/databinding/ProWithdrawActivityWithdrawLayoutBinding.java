/*
 * Binds the withdrawal entry layout, which holds the amount input, the channel views, a submit
 * control and an error text. inflate loads the layout and gives its root to bind. bind resolves
 * eleven children by id in a fixed order and throws with the resource name of the first one it
 * cannot find. The fields are named apart from the ids they come from, so check the constructor's
 * mapping before changing either one.
 */
package com.finance.oneaset.community.promotions.databinding;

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

import com.finance.oneaset.community.promotions.R;
import com.finance.oneaset.view.eidttext.AmountEditText;

public final class ProWithdrawActivityWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id bank_account_to_receive_text.
   */
  @NonNull
  public final TextView tvChannel;

  /**
   * Holds the image with id bankImage.
   */
  @NonNull
  public final ImageView ivChannel;

  /**
   * Holds the child with id confirm_tv.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the child with id notice_text.
   */
  @NonNull
  public final TextView tvError;

  /**
   * Holds the child with id withdrawAll.
   */
  @NonNull
  public final TextView tvWithdraw;

  /**
   * Holds the child with id withdraw_amount_edit, which must be an AmountEditText.
   */
  @NonNull
  public final AmountEditText etAmount;

  /**
   * Stores six of the eleven found children under new names; the textView5, textView7, unitRp,
   * view3 and view7 children are accepted but not assigned.
   */
  private ProWithdrawActivityWithdrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankAccountToReceiveText, @NonNull ImageView bankImage,
      @NonNull TextView confirmButton, @NonNull TextView noticeText, @NonNull TextView label,
      @NonNull TextView amountText, @NonNull TextView unitRp, @NonNull View view3,
      @NonNull View lineView0, @NonNull TextView withdrawAllButton,
      @NonNull AmountEditText amountEditText) {
    this.rootView = rootView;
    this.tvChannel = bankAccountToReceiveText;
    this.ivChannel = bankImage;
    this.tvSubmit = confirmButton;
    this.tvError = noticeText;
    this.tvWithdraw = withdrawAllButton;
    this.etAmount = amountEditText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWithdrawActivityWithdrawLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflated root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.pro_withdraw_activity_withdraw_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block, with id holding the lookup that failed.
    missingId: {
      id = R.id.bank_account_to_receive_text;
      TextView bankAccountToReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountToReceiveText == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.unitRp;
      TextView unitRp = ViewBindings.findChildViewById(rootView, id);
      if (unitRp == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view7;
      // The view with id view7 arrives under the name lineView0 and is only checked for presence.
      View lineView0 = ViewBindings.findChildViewById(rootView, id);
      if (lineView0 == null) {
        break missingId;
      }

      id = R.id.withdrawAll;
      TextView withdrawAllButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAllButton == null) {
        break missingId;
      }

      id = R.id.withdraw_amount_edit;
      // If this child exists but is not an AmountEditText, the assignment throws a
      // ClassCastException, not the missing-view exception.
      AmountEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ProWithdrawActivityWithdrawLayoutBinding((ConstraintLayout) rootView,
          bankAccountToReceiveText, bankImage, confirmButton, noticeText, label, amountText,
          unitRp, view3, lineView0, withdrawAllButton, amountEditText);
    }
    // For example, a layout lacking withdraw_amount_edit passes ten lookups and then fails on the
    // eleventh, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
