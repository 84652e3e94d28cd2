/*
 * Binds a layout with a tab indicator, three tab views and a pager to typed fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when every lookup succeeds. A missing child ends
 * the lookups early and raises a NullPointerException naming that child's resource. The root must
 * be a LinearLayout, or the final cast fails.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.ui.adapterview.NoScrollViewPager;
import com.finance.oneaset.view.AlphaIndicator;
import com.finance.oneaset.view.AlphaView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaIndicator indicator;

  @NonNull
  public final AlphaView tabOne;

  @NonNull
  public final AlphaView tabTwo;

  @NonNull
  public final AlphaView tabThree;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind after every view has been found; all fields are
   * final and set once here.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AlphaIndicator indicator,
      @NonNull AlphaView tabOne, @NonNull AlphaView tabTwo, @NonNull AlphaView tabThree,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params, and attaching is done by hand
    // below. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the view that was missing. For
    // example, with indicator found but tabOne absent, the message names tabOne's resource.
    missingId: {
      id = 2131296381;
      AlphaIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131297235;
      AlphaView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = 2131297237;
      AlphaView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = 2131297238;
      AlphaView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      id = 2131299149;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, indicator, tabOne, tabTwo, tabThree,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
