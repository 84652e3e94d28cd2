/*
 * Binds the fragment_borrower_list layout: a LinearLayout root and seven required children,
 * including a SmartRefreshLayout, a CustomClassicsFooter and a RecyclerView. inflate creates the
 * tree and calls bind. bind checks content_layout, recyclerView, refreshfooter, refreshLayout,
 * text_layout, textView1 and textView2 in that order and throws NullPointerException naming the
 * first missing one. Several field names differ from their IDs, so each field's comment gives the
 * ID it is bound to.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBorrowerListBinding implements ViewBinding {

   /**
    * Holds the content_layout LinearLayout.
    */
   @NonNull
   public final LinearLayout contentLayout;
   /**
    * Holds the text_layout LinearLayout.
    */
   @NonNull
   public final LinearLayout emptyLayout;
   /**
    * Holds the textView1 TextView.
    */
   @NonNull
   public final TextView firstTextView;
   /**
    * Holds the recyclerView RecyclerView.
    */
   @NonNull
   public final RecyclerView recyclerView;
   /**
    * Holds the refreshLayout view, typed as SmartRefreshLayout.
    */
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   /**
    * Holds the textView2 TextView.
    */
   @NonNull
   public final TextView secondTextView;
   /**
    * The view that bind received, cast to LinearLayout; getRoot returns it.
    */
   @NonNull
   private final LinearLayout rootLayout;

   /**
    * Views arrive in bind's lookup order; footer is accepted but not stored in a field.
    */
   private FragmentBorrowerListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull CustomClassicsFooter footer, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout emptyLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.emptyLayout = emptyLayout;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }

   @NonNull
   public static FragmentBorrowerListBinding bind(@NonNull View view) {
      // id is set before each lookup so the exception names the first missing view. Example: if
      // content_layout, recyclerView and refreshfooter are found but refreshLayout is absent, id
      // is R.id.refreshLayout and the message names refreshLayout.
      int id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout);
      if (contentLayout != null) {
         id = R.id.recyclerView;
         RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
         if (recyclerView != null) {
            id = R.id.refreshfooter;
            // refreshfooter must exist for bind to succeed, even though no public field holds it;
            // a view with this ID that is not a CustomClassicsFooter throws ClassCastException at
            // this assignment.
            CustomClassicsFooter footer = ViewBindings.findChildViewById(view, R.id.refreshfooter);
            if (footer != null) {
               id = R.id.refreshLayout;
               SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout);
               if (refreshLayout != null) {
                  id = R.id.text_layout;
                  LinearLayout emptyLayout = ViewBindings.findChildViewById(view, R.id.text_layout);
                  if (emptyLayout != null) {
                     id = R.id.textView1;
                     TextView firstTextView = ViewBindings.findChildViewById(view, R.id.textView1);
                     if (firstTextView != null) {
                        id = R.id.textView2;
                        TextView secondTextView = ViewBindings.findChildViewById(view, R.id.textView2);
                        if (secondTextView != null) {
                           // The root is cast only after all seven lookups succeed, so a root that
                           // is not a LinearLayout throws ClassCastException here rather than the
                           // missing-view error.
                           return new FragmentBorrowerListBinding((LinearLayout)view, contentLayout, recyclerView, footer, refreshLayout, emptyLayout, firstTextView, secondTextView);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null, with id naming that view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentBorrowerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   @NonNull
   public static FragmentBorrowerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the new root rather than parent, which bind
      // needs; parent still supplies layout params.
      View root = inflater.inflate(R.layout.fragment_borrower_list, parent, false);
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
