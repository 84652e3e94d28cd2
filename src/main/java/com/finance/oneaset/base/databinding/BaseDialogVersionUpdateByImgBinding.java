/*
 * Exposes the private rootView field, a FrameLayout, through getRoot, the one method the
 * ViewBinding interface declares.
 */
package com.finance.oneaset.base.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseDialogVersionUpdateByImgBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
