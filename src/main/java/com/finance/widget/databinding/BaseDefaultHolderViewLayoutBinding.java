/*
 * Inflates or wraps the layout's root view, a FrameLayout with no bound children, and hands it
 * back through getRoot. The one-argument inflate delegates to the three-argument form. That form
 * always inflates detached, then adds the root to the parent itself when asked.
 */
package com.finance.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.widget.R;

/**
 * Binding of base_default_holder_view_layout: the empty row of an item that no holder shows.
 */
public final class BaseDefaultHolderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseDefaultHolderViewLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDefaultHolderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDefaultHolderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching; attaching happens on the next line, and only when requested.
    View root = inflater.inflate(R.layout.base_default_holder_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDefaultHolderViewLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new BaseDefaultHolderViewLayoutBinding((FrameLayout) rootView);
  }
}
