/*
 * Binds a layout with a ConstraintLayout root and no referenced children, so the binding only
 * wraps the root. inflate inflates the layout against an optional parent, attaches it by hand when
 * asked, and passes it to bind. bind only checks the root for null and casts it.
 */
package com.finance.oneaset.community.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.community.promotions.R;

public final class TopicTestHoldingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TopicTestHoldingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTestHoldingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_test_holding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTestHoldingLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new TopicTestHoldingLayoutBinding((ConstraintLayout) rootView);
  }
}
