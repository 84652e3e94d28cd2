/*
 * View binding for the personal dynamic fragment. bind finds an exception-page scroll container, a
 * loading view, network-error and no-record sub-layouts, and a RecyclerView by id. The constructor
 * stores only the FrameLayout root, so the binding exposes nothing but getRoot. bind therefore
 * mainly checks that every required child exists and that the nested layouts bind, throwing on the
 * first one that fails.
 */
package com.finance.oneaset.community.personal.databinding;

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
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.view.LoadingView;

public final class CommunityPersonalDynamicFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * All child arguments are dropped; only root is kept, so callers must find those views again
   * themselves.
   */
  private CommunityPersonalDynamicFragmentBinding(@NonNull FrameLayout root,
      @NonNull NestedScrollView exceptionPageView, @NonNull LoadingView loadingView,
      @NonNull BaseLayoutNoNetworkBgBinding networkErrorBinding,
      @NonNull BaseLayoutNoRecordBgBinding noRecordBinding, @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityPersonalDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonalDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.community_personal_dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonalDynamicFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exception_page_container;
      NestedScrollView exceptionPageView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionPageView == null) {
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
      // The network-error view is bound through its own binding class, so a failure inside that
      // layout comes from BaseLayoutNoNetworkBgBinding.bind.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_record_view;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // Same for the no-record layout: its own bind runs here and can fail before the RecyclerView
      // lookup.
      BaseLayoutNoRecordBgBinding binding_noRecordView = BaseLayoutNoRecordBgBinding.bind(noRecordView);

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommunityPersonalDynamicFragmentBinding((FrameLayout) rootView, exceptionPageView,
          loadingView, binding_networkErrorView, binding_noRecordView, recyclerView);
    }
    // The resource name of the last tried id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
