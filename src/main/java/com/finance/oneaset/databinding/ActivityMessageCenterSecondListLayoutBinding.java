/*
 * Wraps a ConstraintLayout root whose single required child is a SimpleRecyclerView. inflate
 * creates the tree, and bind finds the recycler view under the root. The binding exists only if
 * that lookup succeeds; otherwise a NullPointerException names the missing resource.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.template.widget.simplerecycler.view.SimpleRecyclerView;

public final class ActivityMessageCenterSecondListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRecyclerView recyclerView;

  private ActivityMessageCenterSecondListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterSecondListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterSecondListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The next step adds the root to parent only when attachToParent
    // is true, and a null parent fails there.
    View root = inflater.inflate(2131492913, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterSecondListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id is used for recyclerView in the main message-center list binding, so both
      // layouts share it.
      id = 2131298415;
      SimpleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityMessageCenterSecondListLayoutBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
