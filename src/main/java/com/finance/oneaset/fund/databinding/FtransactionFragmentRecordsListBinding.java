/*
 * Binds the records-list fragment layout and exposes the date and filter texts, the history
 * container, the list, the pull-to-refresh layout and its footer. The inflate methods build the
 * tree and pass it to bind, which checks ten child ids in order and then calls the private
 * constructor with all of them. The refresh header, the linear container and two plain views are
 * among the checked ids, so removing any of them from the layout makes bind throw.
 */
package com.finance.oneaset.fund.databinding;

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

import com.finance.oneaset.fund.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FtransactionFragmentRecordsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to ConstraintLayout in bind is what guarantees this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CustomClassicsFooter footer;

  @NonNull
  public final RelativeLayout historyTransactionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView regularFilterTv;

  private FtransactionFragmentRecordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull CustomClassicsFooter footer,
      @NonNull RelativeLayout historyTransactionLayout, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerView, @NonNull MaterialHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView regularFilterTv,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.footer = footer;
    this.historyTransactionLayout = historyTransactionLayout;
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
  public static FtransactionFragmentRecordsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the XML are discarded, and the
    // caller supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtransactionFragmentRecordsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ftransaction_fragment_records_list, parent, false);
    // addView runs after inflation using the params the inflater built from parent, so the root
    // fits that container. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtransactionFragmentRecordsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if refresh_header is absent, id still holds
    // R.id.refresh_header when the break lands below, and refresh_layout and later ids are never
    // searched.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.footer;
      // A view that has this id but is not a CustomClassicsFooter throws ClassCastException on
      // assignment.
      CustomClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.history_transaction_rl;
      RelativeLayout historyTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionLayout == null) {
        break missingId;
      }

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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast is reached only after all ten lookups succeed. A ViewGroup root of another type
      // therefore fails with ClassCastException, not the missing-id exception.
      return new FtransactionFragmentRecordsListBinding((ConstraintLayout) rootView, dateTv, footer,
          historyTransactionLayout, linearLayout2, recyclerView, refreshHeader, refreshLayout,
          regularFilterTv, view, view1);
    }
    // Reached only through a break, where id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
