/*
 * Wraps the market fragment layout, whose root is itself a RecyclerViewWrapper. Because of that,
 * bind needs no child lookups and only casts the root.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.fund.entrance.R;
import com.finance.oneaset.view.RecyclerViewWrapper;

public final class EntranceFragmentMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerViewWrapper rootView;

  private EntranceFragmentMarketLayoutBinding(@NonNull RecyclerViewWrapper rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceFragmentMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entrance_fragment_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceFragmentMarketLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null would succeed. This
    // check is what stops a null root from being stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntranceFragmentMarketLayoutBinding((RecyclerViewWrapper) rootView);
  }
}
