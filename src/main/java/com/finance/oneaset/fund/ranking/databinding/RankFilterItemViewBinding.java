/*
 * Binds an already inflated filter item, a ConstraintLayout root holding a MyLablesView and two
 * TextViews, to typed fields. There is no inflate factory, so callers inflate the layout and pass
 * its root to bind, which either builds the binding or throws naming the first child it could not
 * find.
 */
package com.finance.oneaset.fund.ranking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.view.MyLablesView;

public final class RankFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLablesView filterLable;

  @NonNull
  public final TextView tvFilterNum;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * rootLayout receives the same object as rootView, because bind casts the root view for both
   * arguments.
   */
  private RankFilterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLablesView filterLable, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvFilterNum, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.filterLable = filterLable;
    this.tvFilterNum = tvFilterNum;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFilterItemViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the break leaves the labeled
    // block, id still names the missing child for the message below.
    int id;
    missingId: {
      id = R.id.filter_lable;
      MyLablesView filterLable = ViewBindings.findChildViewById(rootView, id);
      if (filterLable == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so it cannot be missing; a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_filter_num;
      TextView tvFilterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNum == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new RankFilterItemViewBinding((ConstraintLayout) rootView, filterLable, rootLayout,
          tvFilterNum, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
