/*
 * Binds the pt_history_fragment_new layout, which has a ConstraintLayout root containing a
 * RecyclerView list and a SwipeRefreshLayout. inflate inflates the layout and hands the root
 * straight to bind. bind requires history_list and then pull_to_refresh_srl. It returns a binding
 * only when both are present, and otherwise throws a NullPointerException that names the first one
 * missing.
 */
package com.finance.oneaset.pt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtHistoryFragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshSrl;

  private PtHistoryFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull SwipeRefreshLayout pullToRefreshSrl) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.pullToRefreshSrl = pullToRefreshSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtHistoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtHistoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The explicit addView below therefore
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pt_history_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtHistoryFragmentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and goes straight to the error path, carrying
    // the id of the lookup that failed.
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_srl;
      SwipeRefreshLayout pullToRefreshSrl = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshSrl == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a ConstraintLayout.
      return new PtHistoryFragmentNewBinding((ConstraintLayout) rootView, historyList,
          pullToRefreshSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
