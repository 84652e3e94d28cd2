/*
 * The root here is a single TextView, kept in rootView and returned from getRoot typed as
 * TextView.
 */
package com.finance.oneaset.base.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseViewSmsCodeTvBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
