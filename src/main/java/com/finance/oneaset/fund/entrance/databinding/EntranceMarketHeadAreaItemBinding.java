/*
 * Binds the market head area, where the only child looked up is the function area. bind finds it
 * by ID and wraps it in EntranceMarketFuncAreaUnitBinding, which callers reach as funcArea.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.entrance.R;

public final class EntranceMarketHeadAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers reach the select and ranking texts through this nested binding.
   */
  @NonNull
  public final EntranceMarketFuncAreaUnitBinding funcArea;

  private EntranceMarketHeadAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull EntranceMarketFuncAreaUnitBinding funcArea) {
    this.rootView = rootView;
    this.funcArea = funcArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceMarketHeadAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entrance_market_head_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceMarketHeadAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_func_area;
      View funcArea = ViewBindings.findChildViewById(rootView, id);
      if (funcArea == null) {
        break missingId;
      }
      // If market_func_area exists but lacks asetku_select or ranking, the nested bind throws its
      // own NullPointerException naming that inner ID, not market_func_area.
      EntranceMarketFuncAreaUnitBinding funcAreaBinding = EntranceMarketFuncAreaUnitBinding.bind(funcArea);

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new EntranceMarketHeadAreaItemBinding((LinearLayout) rootView, funcAreaBinding);
    }
    // Only a missing market_func_area reaches this line; errors from inside the nested bind
    // propagate from the call above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
