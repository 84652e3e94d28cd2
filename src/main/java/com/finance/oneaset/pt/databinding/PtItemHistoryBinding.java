/*
 * Minimal ViewBinding whose getRoot returns the LinearLayout held in rootView; the class shown
 * declares no inflate, bind or child fields.
 */
package com.finance.oneaset.pt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PtItemHistoryBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
