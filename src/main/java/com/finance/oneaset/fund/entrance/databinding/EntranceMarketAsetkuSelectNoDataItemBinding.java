/*
 * ViewBinding that only exposes a LinearLayout root field and declares no inflate or bind method.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EntranceMarketAsetkuSelectNoDataItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
