/*
 * Binds a layout whose root view is itself a RadioButton. bind does no child lookups: it rejects a
 * null view, casts the view to RadioButton and stores it as the root. getRoot therefore returns
 * the very view that was inflated.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.pt.R;

public final class PtTransactionItemRecordsDialogFilterBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private PtTransactionItemRecordsDialogFilterBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PtTransactionItemRecordsDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RadioButton itself comes back; it is added to parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.pt_transaction_item_records_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtTransactionItemRecordsDialogFilterBinding bind(@NonNull View rootView) {
    // An explicit run-time check, since the @NonNull annotation itself rejects nothing when the
    // code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; the same button is passed twice, and
    // only the root copy is kept.
    RadioButton radioButton = (RadioButton) rootView;
    return new PtTransactionItemRecordsDialogFilterBinding(radioButton, radioButton);
  }
}
