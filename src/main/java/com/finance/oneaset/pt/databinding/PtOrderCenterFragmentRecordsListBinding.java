/*
 * Binds the order-center records list layout. The inflate methods build the view tree from the
 * layout resource, add it to a parent only when asked, and pass the root to bind. bind looks up
 * each required child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. The resulting instance keeps the ConstraintLayout root and ten child
 * views as final fields, so callers read widgets directly instead of searching the tree.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PtOrderCenterFragmentRecordsListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout only after all lookups succeed, so a layout with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final HorizontalScrollView flexBox;

  @NonNull
  public final RadioGroup flexLy;

  @NonNull
  public final CustomClassicsFooter footer;

  @NonNull
  public final RelativeLayout historyTransactionRl;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView moreShadowIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView regularFilterTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * each stored field is therefore non-null.
   */
  private PtOrderCenterFragmentRecordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull HorizontalScrollView flexBox, @NonNull RadioGroup flexLy,
      @NonNull CustomClassicsFooter footer, @NonNull RelativeLayout historyTransactionRl,
      @NonNull View line, @NonNull LinearLayout linearLayout2, @NonNull ImageView moreShadowIV,
      @NonNull RecyclerView recyclerView, @NonNull MaterialHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView regularFilterTv,
      @NonNull TextView toOldHistoryTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.flexBox = flexBox;
    this.flexLy = flexLy;
    this.footer = footer;
    this.historyTransactionRl = historyTransactionRl;
    this.line = line;
    this.moreShadowIv = moreShadowIV;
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
  public static PtOrderCenterFragmentRecordsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtOrderCenterFragmentRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but a non-null parent is still used to
    // build the root's layout parameters; attaching, if requested, is done by the addView step
    // below.
    View root = inflater.inflate(R.layout.pt_order_center_fragment_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already have been added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as the one built by the inflate methods
   * above.
   */
  @NonNull
  public static PtOrderCenterFragmentRecordsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Each step stores the id before the lookup, so on a break id names the view that was not
    // found. findChildViewById searches beneath the root rather than the root itself. All thirteen
    // ids must resolve.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.flex_box;
      HorizontalScrollView flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.flex_ly;
      RadioGroup flexLy = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.moreShadowIV;
      ImageView moreShadowIV = ViewBindings.findChildViewById(rootView, id);
      if (moreShadowIV == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new PtOrderCenterFragmentRecordsListBinding((ConstraintLayout) rootView, dateTv,
          flexBox, flexLy, footer, historyTransactionRl, line, linearLayout2, moreShadowIV,
          recyclerView, refreshHeader, refreshLayout, regularFilterTv, toOldHistoryTv);
    }
    // Example: if date_tv and flex_box resolve but flex_ly does not, id still holds R.id.flex_ly,
    // and getResourceName yields its full package:id/flex_ly name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a layout without a required view fail here at bind time,
    // rather than later when a field is first used. Only the first missing id is reported, even if
    // later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
