/*
 * Binds the unsigned order list screen: inflate builds order_activity_unsigned_order_layout, and
 * bind finds the footer, list and SmartRefreshLayout by id, throwing on the first one absent. The
 * root must be a SwipeRefreshLayout, and getRoot and swipeRefreshLayout both return it, with the
 * other views found inside it.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityUnsignedOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Found under R.id.portfolioRV, not under an id named after this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set from the cast root, not by id lookup, so it is the view getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private OrderActivityUnsignedOrderLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomClassicsFooter CCF, @NonNull RecyclerView portfolioRV,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = portfolioRV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityUnsignedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityUnsignedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; parent only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_unsigned_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityUnsignedOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; a layout without
    // smart_refresh_layout yields a message ending in id/smart_refresh_layout.
    missingId: {
      id = R.id.CCF;
      CustomClassicsFooter CCF = ViewBindings.findChildViewById(rootView, id);
      if (CCF == null) {
        break missingId;
      }

      id = R.id.portfolioRV;
      RecyclerView portfolioRV = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRV == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new OrderActivityUnsignedOrderLayoutBinding((SwipeRefreshLayout) rootView, CCF,
          portfolioRV, smartRefreshLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
