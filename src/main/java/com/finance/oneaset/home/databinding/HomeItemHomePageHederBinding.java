/*
 * Maps a ConstraintLayout-rooted header layout onto a single LinearLayout container. The bind
 * method looks up that one ID. If the ID is absent, it throws a NullPointerException naming it;
 * otherwise it builds the binding through the private constructor.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeItemHomePageHederBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain LinearLayout. Any unit views shown inside it must be added by the caller at
   * run time.
   */
  @NonNull
  public final LinearLayout headerItemUnitContainer;

  private HomeItemHomePageHederBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerItemUnitContainer) {
    this.rootView = rootView;
    this.headerItemUnitContainer = headerItemUnitContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout with header_item_unit_container among its descendants, and
   * that view must be a LinearLayout.
   */
  @NonNull
  public static HomeItemHomePageHederBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item_unit_container;
      LinearLayout headerItemUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerItemUnitContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout, even
      // though the lookup succeeded.
      return new HomeItemHomePageHederBinding((ConstraintLayout) rootView, headerItemUnitContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
