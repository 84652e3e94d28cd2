/*
 * Binds one fund ranking list row: a LinearLayout root with a top ConstraintLayout, a bottom
 * LinearLayout, an icon, a MyLablesView, several TextViews and a separator view. There is no
 * inflate factory; callers inflate the row and pass its root to bind. bind resolves every child by
 * id, keeps all but the top section in fields and throws a NullPointerException naming the first
 * id not found. itemLayout and getRoot return the same root object.
 */
package com.finance.oneaset.fund.ranking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.view.MyLablesView;

public final class RankItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLablesView fundLableView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivFundIcon;

  @NonNull
  public final LinearLayout llRankItemBottom;

  @NonNull
  public final TextView tvFundDay;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundRateH;

  @NonNull
  public final TextView tvFundRateV;

  @NonNull
  public final TextView tvFundReturn;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final View viewSeperator;

  private RankItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyLablesView fundLableView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivFundIcon, @NonNull LinearLayout llRankItemBottom,
      @NonNull ConstraintLayout rlRankItemTop, @NonNull TextView tvFundDay,
      @NonNull TextView tvFundName, @NonNull TextView tvFundRateH, @NonNull TextView tvFundRateV,
      @NonNull TextView tvFundReturn, @NonNull TextView tvReturnTitle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.fundLableView = fundLableView;
    this.itemLayout = itemLayout;
    this.ivFundIcon = ivFundIcon;
    this.llRankItemBottom = llRankItemBottom;
    this.tvFundDay = tvFundDay;
    this.tvFundName = tvFundName;
    this.tvFundRateH = tvFundRateH;
    this.tvFundRateV = tvFundRateV;
    this.tvFundReturn = tvFundReturn;
    this.tvReturnTitle = tvReturnTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break out of the labeled block leaves it
    // pointing at the missing child for the message below.
    int id;
    missingId: {
      // Lookups follow id name order, so when several children are missing, only the first in that
      // order is reported.
      id = R.id.fund_lable_view;
      MyLablesView fundLableView = ViewBindings.findChildViewById(rootView, id);
      if (fundLableView == null) {
        break missingId;
      }

      // itemLayout is the root cast to LinearLayout; it is not searched, so it cannot be missing,
      // but a root of another type throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_fund_icon;
      ImageView ivFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFundIcon == null) {
        break missingId;
      }

      id = R.id.ll_rank_item_bottom;
      LinearLayout llRankItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRankItemBottom == null) {
        break missingId;
      }

      // The top section must be present for bind to succeed, though the binding keeps no field for
      // it.
      id = R.id.rl_rank_item_top;
      ConstraintLayout rlRankItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRankItemTop == null) {
        break missingId;
      }

      id = R.id.tv_fund_day;
      TextView tvFundDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDay == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      // Both rate views, suffixed H and V, are required; bind fails if the layout lacks either
      // one.
      id = R.id.tv_fund_rate_h;
      TextView tvFundRateH = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRateH == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate_v;
      TextView tvFundRateV = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRateV == null) {
        break missingId;
      }

      id = R.id.tv_fund_return;
      TextView tvFundReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFundReturn == null) {
        break missingId;
      }

      // The layout id is tv_return_titel while the field is tvReturnTitle, so a search for one
      // name will not find the other.
      id = R.id.tv_return_titel;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new RankItemViewBinding((LinearLayout) rootView, fundLableView, itemLayout, ivFundIcon,
          llRankItemBottom, rlRankItemTop, tvFundDay, tvFundName, tvFundRateH, tvFundRateV,
          tvFundReturn, tvReturnTitle, viewSeperator);
    }
    // getResourceName maps the id to its package:type/name text; the id always comes from R.id, so
    // it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
