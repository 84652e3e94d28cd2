/*
 * Binds the fund product item layout, a ConstraintLayout whose fundTypeDesTv, tvAum, tvPrecent and
 * tvTitle text views are exposed as fields. inflate builds
 * R.layout.community_home_fund_product_item and passes the root to bind. bind looks up six ids in
 * order and throws a NullPointerException naming the first absent one. The gap line and
 * percent_rateTV are checked but not kept.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeFundProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fundTypeDesTv;

  @NonNull
  public final AppCompatTextView tvAum;

  @NonNull
  public final AppCompatTextView tvPrecent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommunityHomeFundProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView fundTypeDesTv, @NonNull View gapLine,
      @NonNull AppCompatTextView percentRateTv, @NonNull AppCompatTextView tvAum,
      @NonNull AppCompatTextView tvPrecent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fundTypeDesTv = fundTypeDesTv;
    this.tvAum = tvAum;
    this.tvPrecent = tvPrecent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeFundProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the item root, which bind needs. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.community_home_fund_product_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeFundProductItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present. The same view fills both the rootView
      // and rootLayout constructor arguments.
      ConstraintLayout rootViewConstraintLayout = (ConstraintLayout) rootView;

      AppCompatTextView fundTypeDesTv = ViewBindings.findChildViewById(rootView, R.id.fund_type_des_tv);
      if (fundTypeDesTv == null) {
        id = R.id.fund_type_des_tv;
        break missingId;
      }

      // gap_line is found as a plain View and only checked for presence.
      View gapLine = ViewBindings.findChildViewById(rootView, R.id.gap_line);
      if (gapLine == null) {
        id = R.id.gap_line;
        break missingId;
      }

      // The id is spelled percent_rateTV, with a case pattern unlike the other ids, and the lookup
      // only succeeds if the layout uses exactly that name.
      AppCompatTextView percentRateTv = ViewBindings.findChildViewById(rootView, R.id.percent_rateTV);
      if (percentRateTv == null) {
        id = R.id.percent_rateTV;
        break missingId;
      }

      AppCompatTextView tvAum = ViewBindings.findChildViewById(rootView, R.id.tv_aum);
      if (tvAum == null) {
        id = R.id.tv_aum;
        break missingId;
      }

      // tv_precent is a separate id from percent_rateTV, so the two lookups check different views.
      AppCompatTextView tvPrecent = ViewBindings.findChildViewById(rootView, R.id.tv_precent);
      if (tvPrecent == null) {
        id = R.id.tv_precent;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new CommunityHomeFundProductItemBinding(rootViewConstraintLayout, rootViewConstraintLayout,
          fundTypeDesTv, gapLine, percentRateTv, tvAum, tvPrecent, tvTitle);
    }
    // The message carries the resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
