/*
 * The root here is a single ImageView, held in rootView and returned from getRoot with that
 * narrower type.
 */
package com.finance.oneaset.base.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseViewShowPwdBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
