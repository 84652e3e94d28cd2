/*
 * Wraps the records-list fragment layout: a refreshable RecyclerView with a footer, a date label,
 * a filter label and a history row. inflate loads the layout and passes it to bind. bind looks up
 * ten children by id in a fixed order and throws NullPointerException naming the first one not
 * found. Six of the ten are kept as public fields, and the root is cast to ConstraintLayout only
 * after all lookups pass.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GoldTrtFragmentRecordsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CustomClassicsFooter footer;

  @NonNull
  public final RelativeLayout historyTransactionRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView regularFilterTv;

  /**
   * linearLayout2, refreshHeader, firstView and viewLayout are required by bind but dropped here,
   * so they can only be reached by searching from getRoot.
   */
  private GoldTrtFragmentRecordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull CustomClassicsFooter footer,
      @NonNull RelativeLayout historyTransactionRl, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerView, @NonNull MaterialHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView regularFilterTv,
      @NonNull View firstView, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.footer = footer;
    this.historyTransactionRl = historyTransactionRl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.regularFilterTv = regularFilterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTrtFragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldTrtFragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException; with
    // false, parent is only used for layout params.
    View root = inflater.inflate(R.layout.gold_trt_fragment_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldTrtFragmentRecordsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.footer;
      CustomClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.history_transaction_rl;
      RelativeLayout historyTransactionRl = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionRl == null) {
        break missingId;
      }

      // linearLayout2 must exist even though no field keeps it; removing it from the layout makes
      // bind throw.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The result is assigned as a MaterialHeader, so a view with this id of another type throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.regular_filter_tv;
      TextView regularFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (regularFilterTv == null) {
        break missingId;
      }

      // Id view is held in firstView and view_1 in viewLayout. Both are plain Views, so any widget
      // type with these ids satisfies the check.
      id = R.id.view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view_1;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a root of another type passes every id check and
      // then throws ClassCastException.
      return new GoldTrtFragmentRecordsListBinding((ConstraintLayout) rootView, dateTv, footer,
          historyTransactionRl, linearLayout2, recyclerView, refreshHeader, refreshLayout,
          regularFilterTv, firstView, viewLayout);
    }
    // id holds the failed lookup, such as refresh_layout when every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
