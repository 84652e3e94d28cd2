/*
 * Wraps the activity_validation layout: inflate builds the view tree and hands its root to bind,
 * which looks up each required child by ID and stores the results, with the root, in final fields.
 * bind checks frameLayout, frameLayout_cancel, recyclerView and textView in that order. It stops
 * at the first absent one and throws NullPointerException naming that view's resource. The private
 * constructor is called only from bind, after every lookup has returned a view.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.R;

public final class ActivityValidationBinding implements ViewBinding {

   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView textView;
   @NonNull
   private final ScrollView rootView;

   private ActivityValidationBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout cancelFrameLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull ScrollView scrollView) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }

   @NonNull
   public static ActivityValidationBinding bind(@NonNull View view) {
      // id is set to the ID being looked up before each lookup, so when one returns null the
      // exception below names that view. For example, if frameLayout is found but
      // frameLayout_cancel is absent, id is left at R.id.frameLayout_cancel.
      int id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout);
      if (frameLayout != null) {
         id = R.id.frameLayout_cancel;
         // frameLayout_cancel must be present or bind fails, even though no public field holds it.
         FrameLayout cancelFrameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout_cancel);
         if (cancelFrameLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
               id = R.id.textView;
               TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
               if (textView != null) {
                  // The root is cast only after every child is found, so a root that is not a
                  // ScrollView throws ClassCastException here rather than the missing-view error.
                  ScrollView kscPayLoanCalculateResultLayout = (ScrollView)view;
                  return new ActivityValidationBinding(kscPayLoanCalculateResultLayout, frameLayout, cancelFrameLayout, recyclerView, textView, kscPayLoanCalculateResultLayout);
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the int ID into its full
      // package:type/name string for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityValidationBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   @NonNull
   public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false still lets parent supply layout params for the root, and
      // it makes inflate return the new root rather than parent, which is what bind needs;
      // attaching happens explicitly below.
      View root = inflater.inflate(R.layout.activity_validation, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this call throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }
}
