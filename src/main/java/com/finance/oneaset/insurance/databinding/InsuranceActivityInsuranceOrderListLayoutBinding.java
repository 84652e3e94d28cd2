/*
 * Binds the insurance order list layout, whose root is a LinearLayout. bind checks id_tab_layout,
 * id_viewPager and tv_title in that order, and the first view it cannot find is reported in a
 * NullPointerException. Only the tab strip and the pager are exposed as fields. inflate either
 * inflates detached or inflates and then adds to the given parent before binding.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.insurance.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class InsuranceActivityInsuranceOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The SlidingTabLayout found under id_tab_layout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The ViewPager found under id_viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  private InsuranceActivityInsuranceOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityInsuranceOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityInsuranceOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true, the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_activity_insurance_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityInsuranceOrderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.id_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.id_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // tv_title must be present for binding to succeed, even though no field keeps it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type would throw ClassCastException.
      return new InsuranceActivityInsuranceOrderListLayoutBinding((LinearLayout) rootView, tabLayout,
          viewPager, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
