/*
 * Declares a view binding holding a single ConstraintLayout root field, returned by getRoot as the
 * ViewBinding interface requires.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCountDownBtnBinding implements ViewBinding {
   @NonNull
   private ConstraintLayout rootView;

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
