/*
 * Holds typed references to the views of the pt_history_activity_new layout: a ConstraintLayout
 * root with a ViewPager and a SlidingTabLayout below it. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when all are found. Otherwise the first absent id is named in a
 * NullPointerException, so callers get either a complete binding or an exception.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.pt.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class PtHistoryActivityNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager historyContentVp;

  @NonNull
  public final SlidingTabLayout historyTabStl;

  private PtHistoryActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ViewPager historyContentVp,
      @NonNull SlidingTabLayout historyTabStl) {
    this.rootView = rootView;
    this.historyContentVp = historyContentVp;
    this.historyTabStl = historyTabStl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtHistoryActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtHistoryActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params from
    // the layout's attributes, while inflate still returns the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pt_history_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtHistoryActivityNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the view that was
    // missing; for example, a layout lacking history_content_vp produces a message ending in
    // id/history_content_vp.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.history_content_vp;
      ViewPager historyContentVp = ViewBindings.findChildViewById(rootView, id);
      if (historyContentVp == null) {
        break missingId;
      }

      id = R.id.history_tab_stl;
      SlidingTabLayout historyTabStl = ViewBindings.findChildViewById(rootView, id);
      if (historyTabStl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PtHistoryActivityNewBinding((ConstraintLayout) rootView, dividerView,
          historyContentVp, historyTabStl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
