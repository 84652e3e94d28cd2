/*
 * View binding for the coupon_activity layout. inflate builds the tree unattached and passes it to
 * bind. bind requires a progress bar, a sliding tab layout and a view pager, in that order, and
 * exposes the tabs and pager as typed fields. A missing view ends in a NullPointerException naming
 * its resource.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.p2pcoupon.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class CouponActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * tabLayout is coupon_tablayout and viewPager is coupon_viewpager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CouponActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar couponProgress, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflating, so attachToParent true with a null parent
   * throws.
   */
  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, coupon_progress is reported
      // first.
      id = R.id.coupon_progress;
      ProgressBar couponProgress = ViewBindings.findChildViewById(rootView, id);
      if (couponProgress == null) {
        break missingId;
      }

      id = R.id.coupon_tablayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.coupon_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new CouponActivityBinding((FrameLayout) rootView, couponProgress, tabLayout,
          viewPager);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
