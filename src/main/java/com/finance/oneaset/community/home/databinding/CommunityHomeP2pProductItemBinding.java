/*
 * Gives typed access to the views of the community_home_p2p_product_item layout. inflate builds
 * the view tree from the layout and hands its root to bind. bind looks up each required child by
 * id, throws if one is absent, and only then calls the private constructor. The object keeps the
 * ConstraintLayout root and four text views as final fields, so a caller binds once per item view
 * and reads the fields after that.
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

public final class CommunityHomeP2pProductItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this exact view for the caller to attach or
   * display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivCoupon;

  @NonNull
  public final AppCompatTextView tvPrecent;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives every view bind found but stores only the root and four text views; rootLayout,
   * gapLine and percentRateTV are accepted and not kept in fields.
   */
  private CommunityHomeP2pProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View gapLine,
      @NonNull AppCompatTextView ivCoupon, @NonNull AppCompatTextView percentRateTV,
      @NonNull AppCompatTextView tvPrecent, @NonNull AppCompatTextView tvTerm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.tvPrecent = tvPrecent;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeP2pProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // parameters and returns the inflated root itself. With true it would return the parent, and
    // bind would then receive a view other than this layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.community_home_p2p_product_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeP2pProductItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so id always names that
    // first one. For example, if tv_term is absent, the error names R.id.tv_term's resource and
    // tv_title is never searched.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before the missing-view check can run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      AppCompatTextView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.percent_rateTV;
      AppCompatTextView percentRateTV = ViewBindings.findChildViewById(rootView, id);
      if (percentRateTV == null) {
        break missingId;
      }

      id = R.id.tv_precent;
      AppCompatTextView tvPrecent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecent == null) {
        break missingId;
      }

      id = R.id.tv_term;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommunityHomeP2pProductItemBinding((ConstraintLayout) rootView, rootLayout,
          gapLine, ivCoupon, percentRateTV, tvPrecent, tvTerm, tvTitle);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // shows the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
