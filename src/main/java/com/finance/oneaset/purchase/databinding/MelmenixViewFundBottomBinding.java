/*
 * Holds typed references to the views of the fund purchase bottom panel: a pay amount label, a
 * terms checkbox with its text, an invest button and two containers. Callers pass an already
 * inflated root to bind. bind finds all six children before it builds the holder, and callers then
 * read the public fields or getRoot. There is no inflate helper here, so inflating the layout and
 * attaching it to a parent are left to the caller.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixViewFundBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView investButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final LinearLayout purchaseOrderConditionsLayout;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsText;

  private MelmenixViewFundBottomBinding(@NonNull View rootView, @NonNull TextView investButton,
      @NonNull LinearLayout bottomLayout, @NonNull TextView payAmountText,
      @NonNull LinearLayout purchaseOrderConditionsLayout, @NonNull CheckBox termsCheckBox,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.investButton = investButton;
    this.bottomLayout = bottomLayout;
    this.payAmountText = payAmountText;
    this.purchaseOrderConditionsLayout = purchaseOrderConditionsLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixViewFundBottomBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the ID of
    // the lookup that failed and can be turned into a name for the error.
    int id;
    // Each lookup runs in a fixed order, and the first null result leaves the block. For example,
    // if investBT is found but ll_bottom is not, id stays at R.id.ll_bottom and the message names
    // that view.
    missingId: {
      id = R.id.investBT;
      TextView investButton = ViewBindings.findChildViewById(rootView, id);
      if (investButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.payAmountTv;
      TextView payAmountText = ViewBindings.findChildViewById(rootView, id);
      if (payAmountText == null) {
        break missingId;
      }

      id = R.id.purchase_order_conditionsLL;
      LinearLayout purchaseOrderConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderConditionsLayout == null) {
        break missingId;
      }

      id = R.id.termsCB;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsTV;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every @NonNull field really holds a
      // view.
      return new MelmenixViewFundBottomBinding(rootView, investButton, bottomLayout, payAmountText,
          purchaseOrderConditionsLayout, termsCheckBox, termsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
