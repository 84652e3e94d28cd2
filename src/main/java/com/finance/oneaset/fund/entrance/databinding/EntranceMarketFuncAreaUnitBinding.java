/*
 * Binds the function-area unit that holds the select and ranking text views. It has only bind, so
 * callers pass an existing view, as EntranceMarketHeadAreaItemBinding does with its
 * market_func_area child.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.entrance.R;

public final class EntranceMarketFuncAreaUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView selectText;

  @NonNull
  public final AppCompatTextView rankingText;

  private EntranceMarketFuncAreaUnitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView selectText, @NonNull AppCompatTextView rankingText) {
    this.rootView = rootView;
    this.selectText = selectText;
    this.rankingText = rankingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceMarketFuncAreaUnitBinding bind(@NonNull View rootView) {
    int id;
    // Searches below rootView for asetku_select and then ranking. A missing view leaves its ID in
    // id, and that ID is named in the error below.
    missingId: {
      id = R.id.asetku_select;
      AppCompatTextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.ranking;
      AppCompatTextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new EntranceMarketFuncAreaUnitBinding((LinearLayout) rootView, selectText,
          rankingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
