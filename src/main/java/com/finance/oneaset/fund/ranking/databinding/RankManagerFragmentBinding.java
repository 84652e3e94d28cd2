/*
 * Binds the ranking manager screen: a LinearLayout root holding a top description row with text
 * and an icon, a FundFilterTagView, a SlidingTabLayout and a ViewPager. inflate creates the layout
 * detached, adds it to the parent when attachToParent is true and then calls bind. bind finds each
 * child by id and throws a NullPointerException naming the first missing one. Every child bind
 * looks up is kept in a public field.
 */
package com.finance.oneaset.fund.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.view.FundFilterTagView;
import com.flyco.tablayout.SlidingTabLayout;

public final class RankManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FundFilterTagView filterView;

  @NonNull
  public final SlidingTabLayout idTabLayout;

  @NonNull
  public final ViewPager idViewPager;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout llTopDesc;

  @NonNull
  public final TextView tvRankDesc;

  private RankManagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FundFilterTagView filterView, @NonNull SlidingTabLayout idTabLayout,
      @NonNull ViewPager idViewPager, @NonNull ImageView ivDesc, @NonNull LinearLayout llTopDesc,
      @NonNull TextView tvRankDesc) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.idTabLayout = idTabLayout;
    this.idViewPager = idViewPager;
    this.ivDesc = ivDesc;
    this.llTopDesc = llTopDesc;
    this.tvRankDesc = tvRankDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is added only by the explicit addView; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.rank_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankManagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the child that came back
      // null.
      id = R.id.filterView;
      FundFilterTagView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.id_tabLayout;
      SlidingTabLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTabLayout == null) {
        break missingId;
      }

      id = R.id.id_viewPager;
      ViewPager idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ll_top_desc;
      LinearLayout llTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      TextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      return new RankManagerFragmentBinding((LinearLayout) rootView, filterView, idTabLayout,
          idViewPager, ivDesc, llTopDesc, tvRankDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
