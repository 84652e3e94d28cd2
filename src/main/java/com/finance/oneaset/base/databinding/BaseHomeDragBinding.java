/*
 * Exposes the private rootView field, an ImageView, through getRoot, which is all the ViewBinding
 * interface requires.
 */
package com.finance.oneaset.base.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseHomeDragBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
