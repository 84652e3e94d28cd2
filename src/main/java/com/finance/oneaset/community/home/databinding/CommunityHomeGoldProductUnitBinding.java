/*
 * Binds the gold product unit layout, a ConstraintLayout with an image view and three text views:
 * a title and two sell points. inflate builds R.layout.community_home_gold_product_unit and hands
 * the root to bind. bind looks up iv_image, tv_gold_sell_point1, tv_gold_sell_point2 and
 * tv_gold_title in that order. Every looked-up view is kept in a field, and the first missing id
 * ends the bind with a NullPointerException naming it.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeGoldProductUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvGoldSellPoint1;

  @NonNull
  public final AppCompatTextView tvGoldSellPoint2;

  @NonNull
  public final AppCompatTextView tvGoldTitle;

  private CommunityHomeGoldProductUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvGoldSellPoint1,
      @NonNull AppCompatTextView tvGoldSellPoint2, @NonNull AppCompatTextView tvGoldTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGoldSellPoint1 = tvGoldSellPoint1;
    this.tvGoldSellPoint2 = tvGoldSellPoint2;
    this.tvGoldTitle = tvGoldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeGoldProductUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the ConstraintLayout itself as the view bind receives,
    // rather than the parent.
    View root = inflater.inflate(R.layout.community_home_gold_product_unit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeGoldProductUnitBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    // The first absent id wins. For example, if tv_gold_sell_point2 and tv_gold_title are both
    // missing, the message names tv_gold_sell_point2 and tv_gold_title is never looked up.
    missingId: {
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      AppCompatTextView tvGoldSellPoint1 = ViewBindings.findChildViewById(rootView, R.id.tv_gold_sell_point1);
      if (tvGoldSellPoint1 == null) {
        id = R.id.tv_gold_sell_point1;
        break missingId;
      }

      AppCompatTextView tvGoldSellPoint2 = ViewBindings.findChildViewById(rootView, R.id.tv_gold_sell_point2);
      if (tvGoldSellPoint2 == null) {
        id = R.id.tv_gold_sell_point2;
        break missingId;
      }

      AppCompatTextView tvGoldTitle = ViewBindings.findChildViewById(rootView, R.id.tv_gold_title);
      if (tvGoldTitle == null) {
        id = R.id.tv_gold_title;
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all four lookups succeed
      // and throws ClassCastException otherwise.
      return new CommunityHomeGoldProductUnitBinding((ConstraintLayout) rootView, ivImage,
          tvGoldSellPoint1, tvGoldSellPoint2, tvGoldTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
