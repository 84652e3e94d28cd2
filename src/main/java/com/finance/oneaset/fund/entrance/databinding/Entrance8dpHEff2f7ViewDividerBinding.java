/*
 * Minimal ViewBinding that only returns its rootView field; this class declares no inflate or bind
 * method.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Entrance8dpHEff2f7ViewDividerBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
