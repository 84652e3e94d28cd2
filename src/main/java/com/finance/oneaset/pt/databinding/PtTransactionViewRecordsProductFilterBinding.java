/*
 * Binds a layout whose root is a single RadioButton. inflate creates it detached, adds it to the
 * parent only when asked, and passes it to bind. bind checks it for null, casts it and stores it
 * as the root, so getRoot returns that same button.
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

public final class PtTransactionViewRecordsProductFilterBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private PtTransactionViewRecordsProductFilterBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PtTransactionViewRecordsProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the button itself is returned; attaching through addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pt_transaction_view_records_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtTransactionViewRecordsProductFilterBinding bind(@NonNull View rootView) {
    // Explicit null check, since the @NonNull annotation is not enforced when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RadioButton; the
    // constructor keeps only the root reference.
    RadioButton radioButton = (RadioButton) rootView;
    return new PtTransactionViewRecordsProductFilterBinding(radioButton, radioButton);
  }
}
