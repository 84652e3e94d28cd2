/*
 * Binds the forth section, a NestedScrollView containing the dynamic_rp RadioGroup and two radio
 * buttons. It has no inflate, so callers such as CommunityHomeFragmentLayoutBinding.bind supply
 * the root. bind requires all three ids but keeps only the group in a field. A missing id raises a
 * NullPointerException naming it.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeForthLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup dynamicRp;

  private CommunityHomeForthLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup dynamicRp, @NonNull AppCompatRadioButton followedRb,
      @NonNull AppCompatRadioButton recommendRb) {
    this.rootView = rootView;
    this.dynamicRp = dynamicRp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeForthLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    // Checks run in a fixed order: the group first, then followed_rb, then recommend_rb. The first
    // absent one is the id reported.
    missingId: {
      RadioGroup dynamicRp = ViewBindings.findChildViewById(rootView, R.id.dynamic_rp);
      if (dynamicRp == null) {
        id = R.id.dynamic_rp;
        break missingId;
      }

      AppCompatRadioButton followedRb = ViewBindings.findChildViewById(rootView, R.id.followed_rb);
      if (followedRb == null) {
        id = R.id.followed_rb;
        break missingId;
      }

      AppCompatRadioButton recommendRb = ViewBindings.findChildViewById(rootView, R.id.recommend_rb);
      if (recommendRb == null) {
        id = R.id.recommend_rb;
        break missingId;
      }

      // rootView has to be a NestedScrollView for this cast to succeed.
      return new CommunityHomeForthLayoutBinding((NestedScrollView) rootView, dynamicRp, followedRb,
          recommendRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
