/*
 * Binds the withdraw list layout, whose ConstraintLayout root holds a SimpleRecyclerView. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks the recycler view
 * up by id and builds the binding, or throws if that view is absent. Callers then reach the list
 * through the public field and the root through getRoot.
 */
package com.finance.oneaset.community.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.promotions.R;
import com.finance.template.widget.simplerecycler.SimpleRecyclerView;

public final class ProWithdrawActivityWithdrawListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRecyclerView simpleRecyclerView;

  private ProWithdrawActivityWithdrawListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRecyclerView simpleRecyclerView) {
    this.rootView = rootView;
    this.simpleRecyclerView = simpleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWithdrawActivityWithdrawListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the parent only supplies layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_withdraw_activity_withdraw_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWithdrawActivityWithdrawListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id stays set to the last lookup tried, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.simpleRecyclerView;
      SimpleRecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ProWithdrawActivityWithdrawListLayoutBinding((ConstraintLayout) rootView,
          simpleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
