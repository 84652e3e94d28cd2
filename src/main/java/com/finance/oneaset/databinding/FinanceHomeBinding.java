/*
 * Both inflate overloads build the finance_home tree and pass its root to bind. bind requires
 * exactly one child, no_network_bg_binding, and hands that child to
 * BaseLayoutNoNetworkBgBinding.bind to build the nested errorLayout binding. When the child is
 * absent, bind throws NullPointerException carrying the child's resource name, and no binding is
 * created.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.R;
import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;

/**
 * Binding for finance_home. The root FrameLayout doubles as webContainer, and the included
 * no-network layout gets its own nested binding.
 */
public final class FinanceHomeBinding implements ViewBinding {
   @NonNull
   public final FrameLayout webContainer;
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final BaseLayoutNoNetworkBgBinding errorLayout;

   private FinanceHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webContainer, @NonNull BaseLayoutNoNetworkBgBinding errorLayout) {
      this.rootView = rootView;
      this.webContainer = webContainer;
      this.errorLayout = errorLayout;
   }

   @NonNull
   public static FinanceHomeBinding bind(@NonNull View view) {
      // The cast runs before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the child is present.
      FrameLayout frameLayout = (FrameLayout)view;
      // id exists only so the exception below can name the missing child.
      int id = R.id.no_network_bg_binding;
      View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network_bg_binding);
      if (noNetworkView != null) {
         // The root is passed twice: it is both getRoot() and webContainer.
         return new FinanceHomeBinding(frameLayout, frameLayout, BaseLayoutNoNetworkBgBinding.bind(noNetworkView));
      } else {
         // getResourceName maps the int ID to its full resource name for the message.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static FinanceHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   @NonNull
   public static FinanceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the new root itself, which bind needs;
      // parent, when given, still supplies its layout params.
      View root = inflater.inflate(R.layout.finance_home, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
