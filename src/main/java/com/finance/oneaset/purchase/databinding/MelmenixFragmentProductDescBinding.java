/*
 * Binds the melmenix_fragment_product_desc layout. inflate builds it from the resource, and bind
 * checks three ids under its RelativeLayout root before exposing the investBT view and the item
 * RecyclerView. bind throws if any of the three is absent, so holders of a binding can use its
 * fields without null checks.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

/**
 * Typed references to the views of melmenix_fragment_product_desc. Instances are built only through
 * bind.
 */
public final class MelmenixFragmentProductDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView investBT;

  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Parameters follow bind's lookup order, and the constructor call at the end of bind must match
   * it position by position.
   */
  private MelmenixFragmentProductDescBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flButtonContainer, @NonNull TextView investBT,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.investBT = investBT;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixFragmentProductDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelmenixFragmentProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while
    // returning the layout's own root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.melmenix_fragment_product_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelmenixFragmentProductDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order written, so the first absent id among fl_button_container, investBT
    // and rl_item_view is the one reported in the exception.
    missingId: {
      id = R.id.fl_button_container;
      LinearLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.investBT;
      TextView investBT = ViewBindings.findChildViewById(rootView, id);
      if (investBT == null) {
        break missingId;
      }

      id = R.id.rl_item_view;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root element is not a RelativeLayout.
      return new MelmenixFragmentProductDescBinding((RelativeLayout) rootView, flButtonContainer,
          investBT, itemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
