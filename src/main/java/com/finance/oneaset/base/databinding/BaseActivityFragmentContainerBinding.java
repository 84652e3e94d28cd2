/*
 * Inflates base_activity_fragment_container, whose root FrameLayout is itself the container, and
 * wraps that root; bind takes the view and builds the binding with no child lookups.
 */
package com.finance.oneaset.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.base.R;

public final class BaseActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Receives the root twice, as rootView and as container, but keeps only rootView.
   */
  private BaseActivityFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes on the root are not turned
    // into layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a FrameLayout, which the root of this layout
    // must be.
    FrameLayout root = (FrameLayout) rootView;

    return new BaseActivityFragmentContainerBinding(root, root);
  }
}
