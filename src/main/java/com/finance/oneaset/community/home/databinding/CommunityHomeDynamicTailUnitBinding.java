/*
 * Binds the tail unit of a dynamic item, a ConstraintLayout holding a tag count text and two
 * checkable recommend and wishlist views. Only bind is offered, so the caller must pass a view
 * that has already been inflated. bind requires all three children and throws naming the first one
 * missing.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeDynamicTailUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tagCountTv;

  /**
   * AppCompatCheckedTextView carries a checked state, which callers can set and read for the
   * recommend and wishlist toggles.
   */
  @NonNull
  public final AppCompatCheckedTextView tvRecommend;

  @NonNull
  public final AppCompatCheckedTextView tvWishlist;

  private CommunityHomeDynamicTailUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tagCountTv, @NonNull AppCompatCheckedTextView tvRecommend,
      @NonNull AppCompatCheckedTextView tvWishlist) {
    this.rootView = rootView;
    this.tagCountTv = tagCountTv;
    this.tvRecommend = tvRecommend;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeDynamicTailUnitBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Three lookups run in order. For example, if tv_recommend is missing, tag_count_tv has
    // already been found, and id is R.id.tv_recommend when the block is left.
    missingId: {
      id = R.id.tag_count_tv;
      AppCompatTextView tagCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tagCountTv == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatCheckedTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_wishlist;
      AppCompatCheckedTextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new CommunityHomeDynamicTailUnitBinding((ConstraintLayout) rootView, tagCountTv,
          tvRecommend, tvWishlist);
    }
    // Reached only through a break, so id names the missing child, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
