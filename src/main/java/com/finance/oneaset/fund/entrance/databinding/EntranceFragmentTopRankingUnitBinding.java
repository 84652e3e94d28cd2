/*
 * Wraps the top-ranking unit layout, whose root is a LinearLayout with no children looked up by
 * ID. inflate delegates to bind, which only checks for null and casts.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.fund.entrance.R;

public final class EntranceFragmentTopRankingUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EntranceFragmentTopRankingUnitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceFragmentTopRankingUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.entrance_fragment_top_ranking_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceFragmentTopRankingUnitBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a LinearLayout.
    return new EntranceFragmentTopRankingUnitBinding((LinearLayout) rootView);
  }
}
