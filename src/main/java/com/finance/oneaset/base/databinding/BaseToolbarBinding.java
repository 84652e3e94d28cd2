/*
 * Holds an AppCompat Toolbar as its root view and returns it from getRoot, typed as Toolbar rather
 * than View.
 */
package com.finance.oneaset.base.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private Toolbar rootView;

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
