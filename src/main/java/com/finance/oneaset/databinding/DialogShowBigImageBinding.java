/*
 * Declares a view binding holding a single FrameLayout root field, which getRoot returns as the
 * ViewBinding interface requires.
 */
package com.finance.oneaset.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogShowBigImageBinding implements ViewBinding {
   @NonNull
   private FrameLayout rootView;

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
