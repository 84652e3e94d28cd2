/*
 * Binding for the included no-data block, whose root is a LinearLayout. It is created only through
 * bind from an existing view, as EntranceMarketAsetkuSelectAreaItemBinding does.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EntranceMarketAsetkuSelectNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EntranceMarketAsetkuSelectNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceMarketAsetkuSelectNoDataBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntranceMarketAsetkuSelectNoDataBinding((LinearLayout) rootView);
  }
}
