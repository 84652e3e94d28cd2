/*
 * View binding for the order_activity_expired_order layout, whose root must be a FrameLayout
 * holding a RecyclerView, a SmartRefreshLayout and a TextView. Both inflate overloads end in bind,
 * which looks up each child by id and throws if any is absent, so a constructed binding has all
 * three fields set.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityExpiredOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView expiredOrderRecycler;

  @NonNull
  public final SmartRefreshLayout expiredOrderRefresh;

  @NonNull
  public final TextView noResultText;

  private OrderActivityExpiredOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView expiredOrderRecycler,
      @NonNull SmartRefreshLayout expiredOrderRefresh, @NonNull TextView noResultText) {
    this.rootView = rootView;
    this.expiredOrderRecycler = expiredOrderRecycler;
    this.expiredOrderRefresh = expiredOrderRefresh;
    this.noResultText = noResultText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityExpiredOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityExpiredOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; adding happens
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_expired_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityExpiredOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // and the code after the block reports that one.
    missingId: {
      id = R.id.expired_orderRV;
      RecyclerView expiredOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expiredOrderRecycler == null) {
        break missingId;
      }

      id = R.id.expired_orderSRL;
      SmartRefreshLayout expiredOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (expiredOrderRefresh == null) {
        break missingId;
      }

      id = R.id.no_resultTV;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      return new OrderActivityExpiredOrderBinding((FrameLayout) rootView, expiredOrderRecycler,
          expiredOrderRefresh, noResultText);
    }
    // getResourceName gives a package:id/entry string, for example ending in id/no_resultTV when
    // only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
