/*
 * Binds the pt_history_fragment layout: a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate inflates the layout and hands its root to bind, which finds both
 * children by id. The binding is built only when both exist. Otherwise the first missing id,
 * checked in the order historyRV then swipeLayout, is reported in a NullPointerException.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private PtHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.historyRv = historyRv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pt_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtHistoryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.historyRV;
      // If a view with this id exists but is not a RecyclerView, the generic lookup fails with
      // ClassCastException at this assignment instead of the NullPointerException below.
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new PtHistoryFragmentBinding((LinearLayout) rootView, historyRv, swipeLayout);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/swipeLayout
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
