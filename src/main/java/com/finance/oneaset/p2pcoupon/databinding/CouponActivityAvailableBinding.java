/*
 * View binding for the coupon_activity_available layout. inflate builds the view tree and hands it
 * to bind, which looks up each required child and either wraps them in this object or throws.
 * Callers get typed access to the list, its refresh container, the no-result text and the nested
 * no-result include, whose binding is built during bind. The root must be a FrameLayout, since
 * bind casts it.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2pcoupon.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CouponActivityAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from the layout ids: availableLayout is coupon_available_lin,
   * couponRecycler is coupon_available_rv, refreshLayout is coupon_refreshLayout and noResultText
   * is coupon_without_tv.
   */
  @NonNull
  public final LinearLayout availableLayout;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final CouponLayoutNoresultBinding noResultBinding;

  private CouponActivityAvailableBinding(@NonNull FrameLayout rootView,
      @NonNull CustomClassicsFooter foot, @NonNull LinearLayout availableLayout,
      @NonNull RecyclerView couponRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView noResultText, @NonNull CouponLayoutNoresultBinding noResultBinding) {
    this.rootView = rootView;
    this.availableLayout = availableLayout;
    this.couponRecycler = couponRecycler;
    this.refreshLayout = refreshLayout;
    this.noResultText = noResultText;
    this.noResultBinding = noResultBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards. With attachToParent
   * true, parent must not be null or addView throws.
   */
  @NonNull
  public static CouponActivityAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_activity_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityAvailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the id names the view that failed.
      // The footer is checked first.
      id = R.id.classFooter;
      CustomClassicsFooter classFooter = ViewBindings.findChildViewById(rootView, id);
      if (classFooter == null) {
        break missingId;
      }

      id = R.id.coupon_available_lin;
      LinearLayout couponAvailableLin = ViewBindings.findChildViewById(rootView, id);
      if (couponAvailableLin == null) {
        break missingId;
      }

      id = R.id.coupon_available_rv;
      RecyclerView couponAvailableRv = ViewBindings.findChildViewById(rootView, id);
      if (couponAvailableRv == null) {
        break missingId;
      }

      id = R.id.coupon_refreshLayout;
      SmartRefreshLayout couponRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponRefreshLayout == null) {
        break missingId;
      }

      id = R.id.coupon_without_tv;
      TextView couponWithoutTv = ViewBindings.findChildViewById(rootView, id);
      if (couponWithoutTv == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // Only the include's root is looked up here; the views inside it are looked up by
      // CouponLayoutNoresultBinding.
      CouponLayoutNoresultBinding binding_viewNoResult = CouponLayoutNoresultBinding.bind(viewNoResult);

      return new CouponActivityAvailableBinding((FrameLayout) rootView, classFooter,
          couponAvailableLin, couponAvailableRv, couponRefreshLayout, couponWithoutTv,
          binding_viewNoResult);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing list yields a message ending in coupon_available_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
