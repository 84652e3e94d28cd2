/*
 * Holds typed references to a container, a marquee text, a recycler view and a title text inside a
 * ConstraintLayout root. Either inflate overload builds the tree and passes the root to bind. bind
 * resolves the four children in order and constructs the binding, or throws a NullPointerException
 * carrying the resource name of the first child it could not find.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.view.MarqueeTextView;
import com.finance.template.widget.simplerecycler.view.SimpleRecyclerView;

public final class ActivityMessageCenterMainListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final SimpleRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private ActivityMessageCenterMainListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container, @NonNull MarqueeTextView marqueeText,
      @NonNull SimpleRecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.marqueeText = marqueeText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterMainListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterMainListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The root is added to parent in the next step only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(2131492912, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterMainListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id being searched for.
    missingId: {
      id = 2131297902;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131298301;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = 2131298415;
      SimpleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298743;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityMessageCenterMainListLayoutBinding((ConstraintLayout) rootView, container,
          marqueeText, recyclerView, titleText);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
