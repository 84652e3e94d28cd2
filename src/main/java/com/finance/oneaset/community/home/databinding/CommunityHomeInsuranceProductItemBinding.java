/*
 * Inflates or binds a product-item layout rooted at a ConstraintLayout, exposing one image view
 * and three text views by field. inflate creates the tree detached, adds it to parent only on
 * request, then calls bind. bind casts the root first, checks four child ids in order and throws
 * naming the first missing one; on success it passes the root together with the views to the
 * private constructor.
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

public final class CommunityHomeInsuranceProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvInsuranceBasenum;

  @NonNull
  public final AppCompatTextView tvInsuranceProfile;

  @NonNull
  public final AppCompatTextView tvInsuranceTitle;

  /**
   * Receives the root twice, as rootView and as root; bind passes the same object for both, and
   * only rootView backs getRoot.
   */
  private CommunityHomeInsuranceProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvInsuranceBasenum,
      @NonNull AppCompatTextView tvInsuranceProfile,
      @NonNull AppCompatTextView tvInsuranceTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvInsuranceBasenum = tvInsuranceBasenum;
    this.tvInsuranceProfile = tvInsuranceProfile;
    this.tvInsuranceTitle = tvInsuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeInsuranceProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root, not parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.community_home_insurance_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the item is appended to parent's children at the end, through
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeInsuranceProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Order of checks decides the report: if both iv_image and tv_insurance_title are missing,
      // only iv_image is named.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_insurance_basenum;
      AppCompatTextView tvInsuranceBasenum = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceBasenum == null) {
        break missingId;
      }

      id = R.id.tv_insurance_profile;
      AppCompatTextView tvInsuranceProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceProfile == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      AppCompatTextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object and cannot fail once the earlier cast
      // has passed.
      return new CommunityHomeInsuranceProductItemBinding((ConstraintLayout) rootView, root, ivImage,
          tvInsuranceBasenum, tvInsuranceProfile, tvInsuranceTitle);
    }
    // Converts the failing int id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
