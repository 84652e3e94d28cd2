/*
 * Implements ViewBinding with one LinearLayout root field, which getRoot returns as is; no child
 * views are referenced.
 */
package com.finance.oneaset.userinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UserDialogChangePhoneBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
