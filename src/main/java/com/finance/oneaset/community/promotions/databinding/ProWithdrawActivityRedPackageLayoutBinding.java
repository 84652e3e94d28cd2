/*
 * Binds the red package withdrawal layout. inflate loads the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and then builds the binding, or throws
 * with the name of the first id it could not find. Six children become public fields; the other
 * three are only required to exist.
 */
package com.finance.oneaset.community.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.promotions.R;

public final class ProWithdrawActivityRedPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id backIv.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView redPackageAmount;

  @NonNull
  public final TextView redPackageDetail;

  /**
   * Holds the child with id withdrawTv.
   */
  @NonNull
  public final TextView withdrawText;

  /**
   * Receives every child bind found, in lookup order, but stores six; the promotions container,
   * promotions image and title arguments are not assigned.
   */
  private ProWithdrawActivityRedPackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout customToolbar,
      @NonNull TextView pageTitle, @NonNull RelativeLayout promotionsConstraintlayout,
      @NonNull ImageView promotionsImageview, @NonNull TextView redPackageAmount,
      @NonNull TextView redPackageDetail, @NonNull TextView title,
      @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.customToolbar = customToolbar;
    this.pageTitle = pageTitle;
    this.redPackageAmount = redPackageAmount;
    this.redPackageDetail = redPackageDetail;
    this.withdrawText = withdrawText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWithdrawActivityRedPackageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWithdrawActivityRedPackageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.pro_withdraw_activity_red_package_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWithdrawActivityRedPackageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block; a lookup that finds a view of another
    // class fails on the assignment with a ClassCastException instead.
    missingId: {
      id = R.id.backIv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.promotions_constraintlayout;
      RelativeLayout promotionsConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsConstraintlayout == null) {
        break missingId;
      }

      id = R.id.promotions_imageview;
      ImageView promotionsImageview = ViewBindings.findChildViewById(rootView, id);
      if (promotionsImageview == null) {
        break missingId;
      }

      id = R.id.redPackageAmount;
      TextView redPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (redPackageAmount == null) {
        break missingId;
      }

      id = R.id.redPackageDetail;
      TextView redPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (redPackageDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withdrawTv;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ProWithdrawActivityRedPackageLayoutBinding((ConstraintLayout) rootView, backIcon,
          customToolbar, pageTitle, promotionsConstraintlayout, promotionsImageview,
          redPackageAmount, redPackageDetail, title, withdrawText);
    }
    // Turns the failing id into its full resource name for the message; for example, a layout
    // without the title view fails here after the first seven lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
