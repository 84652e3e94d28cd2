package com.finance.oneaset.fund.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.fund.select.R;
import com.finance.oneaset.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fund-select fragment layout, whose FrameLayout root holds a refreshable product list,
 * a loading view and an exception container with no-network and no-record areas. inflate never
 * attaches during inflation but adds the root itself when asked, then calls bind. bind looks up
 * the six ids in a fixed order, builds the binding only when all are present, and otherwise throws
 * naming the first missing id.
 */
public final class SelectFragmentFundSelectLayoutBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout, because bind casts the given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView exceptionPageContainer;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Wraps the included no-network layout; its children are reached through this nested binding.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorBinding;

  @NonNull
  public final BaseLayoutNoRecordBgBinding noRecordBinding;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SelectFragmentFundSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView exceptionPageContainer, @NonNull LoadingView loadingView,
      @NonNull BaseLayoutNoNetworkBgBinding networkErrorBinding,
      @NonNull BaseLayoutNoRecordBgBinding noRecordBinding,
      @NonNull RecyclerView productRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.exceptionPageContainer = exceptionPageContainer;
    this.loadingView = loadingView;
    this.networkErrorBinding = networkErrorBinding;
    this.noRecordBinding = noRecordBinding;
    this.productRecyclerView = productRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFragmentFundSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFragmentFundSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.select_fragment_fund_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFragmentFundSelectLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.exception_page_container;
      NestedScrollView exceptionPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (exceptionPageContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // The included view is wrapped only after it is found, so a missing include is reported by
      // its own id.
      BaseLayoutNoNetworkBgBinding networkErrorBinding = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_record_view;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      BaseLayoutNoRecordBgBinding noRecordBinding = BaseLayoutNoRecordBgBinding.bind(noRecordView);

      id = R.id.product_rv;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws if the root is not a
      // FrameLayout.
      return new SelectFragmentFundSelectLayoutBinding((FrameLayout) rootView,
          exceptionPageContainer, loadingView, networkErrorBinding, noRecordBinding,
          productRecyclerView, refreshLayout);
    }
    // The message carries the full package:type/entry name; if only refresh_layout were missing it
    // would end in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
