/*
 * Binds the views of the records-list layout so callers get typed references instead of repeated
 * id lookups. inflate builds the tree from R.layout.pt_transaction_fragment_records_list and hands
 * its root to bind. bind looks up fourteen child ids in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. Nine of those children become public
 * final fields; the rest are only checked for presence. getRoot returns the top-level
 * ConstraintLayout.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PtTransactionFragmentRecordsListBinding implements ViewBinding {
  /**
   * The view the binding was built on; the constructor is private and only bind calls it, after a
   * cast, so this is the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final CustomClassicsFooter footer;

  @NonNull
  public final RelativeLayout historyTransactionLayout;

  @NonNull
  public final FlexBoxRadioGroup productTypeFilterGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView regularFilterText;

  @NonNull
  public final TextView toOldHistoryText;

  /**
   * Receives every view that bind found but keeps only the root and nine children; flexBox,
   * flexLy, linearLayout2, refreshHeader and view1 are not stored and cannot be reached through
   * this binding afterwards.
   */
  private PtTransactionFragmentRecordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull TextView filterText,
      @NonNull HorizontalScrollView flexBox, @NonNull LinearLayoutCompat flexLy,
      @NonNull CustomClassicsFooter footer, @NonNull RelativeLayout historyTransactionRl,
      @NonNull LinearLayout linearLayout2, @NonNull FlexBoxRadioGroup productTypeFilterFl,
      @NonNull RecyclerView recyclerView, @NonNull MaterialHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView regularFilterTv,
      @NonNull TextView toOldHistoryTv, @NonNull View view1) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.filterText = filterText;
    this.footer = footer;
    this.historyTransactionLayout = historyTransactionRl;
    this.productTypeFilterGroup = productTypeFilterFl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.regularFilterText = regularFilterTv;
    this.toOldHistoryText = toOldHistoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less shortcut: with no parent the inflater builds no layout params for the root, and
   * the root is left detached.
   */
  @NonNull
  public static PtTransactionFragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the root's layout params fit that container, but attachToRoot is
   * always false. With true the inflater would return the parent, and bind would then search the
   * wrong view. When attachToParent is set, the root is added by hand afterwards, so parent must
   * then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static PtTransactionFragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_transaction_fragment_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both refresh_header and view_1 are absent, the
   * error names refresh_header because it is checked first.
   */
  @NonNull
  public static PtTransactionFragmentRecordsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.flex_box;
      HorizontalScrollView flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.flex_ly;
      LinearLayoutCompat flexLy = ViewBindings.findChildViewById(rootView, id);
      if (flexLy == null) {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.product_type_filter_fl;
      FlexBoxRadioGroup productTypeFilterFl = ViewBindings.findChildViewById(rootView, id);
      if (productTypeFilterFl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.to_old_history_tv;
      TextView toOldHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (toOldHistoryTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new PtTransactionFragmentRecordsListBinding((ConstraintLayout) rootView, dateText,
          filterText, flexBox, flexLy, footer, historyTransactionRl, linearLayout2,
          productTypeFilterFl, recyclerView, refreshHeader, refreshLayout, regularFilterTv,
          toOldHistoryTv, view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
