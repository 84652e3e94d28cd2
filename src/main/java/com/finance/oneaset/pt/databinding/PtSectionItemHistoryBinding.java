/*
 * Holds a LinearLayout root and returns it from getRoot, the one member ViewBinding requires; the
 * class has no inflate or bind method of its own.
 */
package com.finance.oneaset.pt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PtSectionItemHistoryBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
