/*
 * Implements ViewBinding over a private RelativeLayout root field that getRoot returns; it
 * declares no inflate, bind or child-view fields.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemFundRecordBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
