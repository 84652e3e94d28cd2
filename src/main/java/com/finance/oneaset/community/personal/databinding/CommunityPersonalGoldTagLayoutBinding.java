/*
 * Binds a tag card layout. bind takes a root that is already inflated and must be a
 * ConstraintLayout, finds an image and four text views by ID in a fixed order, and stores them in
 * fields. The first lookup that returns null stops binding and throws with that ID's resource
 * name. Otherwise getRoot returns the same root that was passed in.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalGoldTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Uses the same iv_remove_product ID as the fund tag card binding, and here too that view must
   * be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView removeProduct;

  @NonNull
  public final AppCompatTextView sellPoint1;

  @NonNull
  public final AppCompatTextView sellPoint2;

  @NonNull
  public final AppCompatTextView title;

  private CommunityPersonalGoldTagLayoutBinding(@NonNull ConstraintLayout rootView1,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView removeProduct, @NonNull AppCompatTextView sellPoint1,
      @NonNull AppCompatTextView sellPoint2, @NonNull AppCompatTextView title) {
    this.rootView = rootView1;
    this.image = image;
    this.removeProduct = removeProduct;
    this.sellPoint1 = sellPoint1;
    this.sellPoint2 = sellPoint2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalGoldTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any ID is
      // checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_remove_product;
      AppCompatTextView removeProduct = ViewBindings.findChildViewById(rootView, id);
      if (removeProduct == null) {
        break missingId;
      }

      // sellPoint1 and sellPoint2 are both required, so a layout that has only the first fails at
      // tv_gold_sell_point2.
      id = R.id.tv_gold_sell_point1;
      AppCompatTextView sellPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (sellPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_sell_point2;
      AppCompatTextView sellPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (sellPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommunityPersonalGoldTagLayoutBinding(rootView1, (ConstraintLayout) rootView,
          image, removeProduct, sellPoint1, sellPoint2, title);
    }
    // getResourceName gives the full package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
