/*
 * Binds the fragment_bank_verify_fail layout, which has a LinearLayout root, one Button and four
 * TextViews. inflate creates the tree and passes its root to bind. bind looks up button,
 * textView_first, textView_second, textView_third and textView_fourth in that order and builds the
 * binding only when all five are found. At the first missing view, bind throws
 * NullPointerException naming that view's resource.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.R;

public final class FragmentBankVerifyFailBinding implements ViewBinding {

   @NonNull
   public final Button button;
   @NonNull
   public final TextView firstTextView;
   @NonNull
   public final TextView fourthTextView;
   @NonNull
   public final TextView secondTextView;
   @NonNull
   public final TextView thirdTextView;
   @NonNull
   private final LinearLayout rootLayout;

   private FragmentBankVerifyFailBinding(@NonNull LinearLayout rootLayout, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
      this.rootLayout = rootLayout;
      this.button = button;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
      this.fourthTextView = fourthTextView;
   }

   @NonNull
   public static FragmentBankVerifyFailBinding bind(@NonNull View view) {
      // missingId starts at R.id.button, so a missing button is reported without any branch
      // updating it; each later failure copies the current id into missingId. Example: button and
      // textView_first are found but textView_second is absent, so id becomes
      // R.id.textView_second, missingId takes that value, and the message names textView_second.
      int missingId = R.id.button;
      Button button = ViewBindings.findChildViewById(view, R.id.button);
      if (button != null) {
         // The root is cast as soon as the button is found and before the text lookups, so a root
         // that is not a LinearLayout throws ClassCastException even if a TextView is also
         // missing.
         LinearLayout kscPayLoanCalculateResultLayout = (LinearLayout)view;
         int id = R.id.textView_first;
         TextView firstTextView = ViewBindings.findChildViewById(view, R.id.textView_first);
         if (firstTextView != null) {
            id = R.id.textView_second;
            TextView secondTextView = ViewBindings.findChildViewById(view, R.id.textView_second);
            if (secondTextView != null) {
               id = R.id.textView_third;
               TextView thirdTextView = ViewBindings.findChildViewById(view, R.id.textView_third);
               if (thirdTextView != null) {
                  id = R.id.textView_fourth;
                  TextView fourthTextView = ViewBindings.findChildViewById(view, R.id.textView_fourth);
                  if (fourthTextView != null) {
                     // The root is passed twice, once as rootLayout and once as the linearLayout
                     // argument.
                     return new FragmentBankVerifyFailBinding(kscPayLoanCalculateResultLayout, button, kscPayLoanCalculateResultLayout, firstTextView, secondTextView, thirdTextView, fourthTextView);
                  } else {
                     missingId = id;
                  }
               } else {
                  missingId = id;
               }
            } else {
               missingId = id;
            }
         } else {
            missingId = id;
         }
      }

      // Reached only after a failed lookup, with missingId holding the ID that returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentBankVerifyFailBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   @NonNull
   public static FragmentBankVerifyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the new root rather than parent, which bind
      // needs; parent still supplies layout params.
      View root = inflater.inflate(R.layout.fragment_bank_verify_fail, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
