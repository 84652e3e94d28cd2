/*
 * Holds a LinearLayout root and returns it from getRoot; the class declares no inflate or bind
 * factory of its own.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GoldTrtDialogNotKtpUserBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
