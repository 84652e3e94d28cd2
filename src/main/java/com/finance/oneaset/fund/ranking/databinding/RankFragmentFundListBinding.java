/*
 * Binds the fund list fragment layout, whose root is a SmartRefreshLayout wrapping a RecyclerView
 * and a CustomClassicsFooter. inflate creates the layout detached, optionally adds it to the
 * parent and then calls bind. bind verifies the footer and list exist and throws naming the first
 * missing id. The root is exposed twice, through getRoot and through refreshLayout.
 */
package com.finance.oneaset.fund.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RankFragmentFundListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlFundRank;

  private RankFragmentFundListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CustomClassicsFooter classFooter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlFundRank) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlFundRank = rlFundRank;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFragmentFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFragmentFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rank_fragment_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankFragmentFundListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footer is required even though no field keeps it; a layout without it fails to bind.
      id = R.id.classFooter;
      CustomClassicsFooter classFooter = ViewBindings.findChildViewById(rootView, id);
      if (classFooter == null) {
        break missingId;
      }

      // refreshLayout is the root cast, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_fund_rank;
      RecyclerView rlFundRank = ViewBindings.findChildViewById(rootView, id);
      if (rlFundRank == null) {
        break missingId;
      }

      return new RankFragmentFundListBinding((SmartRefreshLayout) rootView, classFooter,
          refreshLayout, rlFundRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
