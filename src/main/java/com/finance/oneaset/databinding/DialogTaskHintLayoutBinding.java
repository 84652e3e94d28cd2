/*
 * Declares a view binding whose one field is a LinearLayout root, returned by getRoot for the
 * ViewBinding interface.
 */
package com.finance.oneaset.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTaskHintLayoutBinding implements ViewBinding {
   @NonNull
   private LinearLayout rootView;

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
