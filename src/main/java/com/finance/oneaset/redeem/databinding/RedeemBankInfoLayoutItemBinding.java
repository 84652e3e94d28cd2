/*
 * Binds one bank info item row: a title text, a content text and a right-hand image inside a
 * LinearLayout root. Only the three-argument inflate() is offered, so callers pass a parent
 * argument, which may be null unless attaching. It inflates the row detached and hands the root to
 * bind(). bind() checks each child and throws with the first missing id.
 */
package com.finance.oneaset.redeem.databinding;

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

import com.finance.oneaset.redeem.R;

public final class RedeemBankInfoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView titleTv;

  private RedeemBankInfoLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull ImageView ivRight,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ivRight = ivRight;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemBankInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row take layout params from it. The false flag keeps the row
    // itself as the returned view, because attaching through inflate would return the parent.
    View root = inflater.inflate(R.layout.redeem_bank_info_layout_item, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemBankInfoLayoutItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // Lookups run content_tv, iv_right, then title_tv; a break leaves id on the first one
      // absent.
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

      // All three children were found; the cast requires the row root to be a LinearLayout.
      return new RedeemBankInfoLayoutItemBinding((LinearLayout) rootView, contentTv, ivRight,
          titleTv);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
