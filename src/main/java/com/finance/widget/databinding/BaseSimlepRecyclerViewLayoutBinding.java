/*
 * Finds the two required children of the inflated SmartRefreshLayout root and keeps them, together
 * with the root, as public fields. inflate always inflates detached, adds the root to the parent
 * only when asked, then hands off to bind. rootView and refreshLayout end up as the same object,
 * since the layout's root is the refresh layout itself.
 */
package com.finance.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.template.widget.simplerecycler.SimpleFooter;
import com.finance.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of base_simlep_recycler_view_layout: a refresh layout around the list, with the footer
 * that also says when there is nothing more.
 */
public final class BaseSimlepRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SimpleFooter emptyTipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseSimlepRecyclerViewLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SimpleFooter emptyTipView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyTipView = emptyTipView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSimlepRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSimlepRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_simlep_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSimlepRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.empty_tip_view;
      // findChildViewById searches the root's descendants; a null result means the layout lacks
      // that view.
      SimpleFooter emptyTipView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new BaseSimlepRecyclerViewLayoutBinding((SmartRefreshLayout) rootView, emptyTipView,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
