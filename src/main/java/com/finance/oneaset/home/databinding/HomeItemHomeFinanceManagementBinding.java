/*
 * Maps a ConstraintLayout-rooted section layout onto typed references to a ViewPager2, an arrow
 * image and a Layer. The bind method checks four IDs in order and throws a NullPointerException
 * naming the first one it cannot find. If all four are found, it builds the binding through the
 * private constructor.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.home.R;

public final class HomeItemHomeFinanceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ViewPager2 displays pages only after an adapter is set on it. This binding sets none, so the
   * caller must attach one.
   */
  @NonNull
  public final ViewPager2 productContainer;

  @NonNull
  public final ImageView rightArrowImg;

  @NonNull
  public final Layer titleGroup;

  private HomeItemHomeFinanceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView financeManagementTitle, @NonNull ViewPager2 productContainer,
      @NonNull ImageView rightArrowImg, @NonNull Layer titleGroup) {
    this.rootView = rootView;
    this.productContainer = productContainer;
    this.rightArrowImg = rightArrowImg;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that contains all four IDs, and each must have the
   * declared class.
   */
  @NonNull
  public static HomeItemHomeFinanceManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so a break reports exactly the lookup that failed.
      id = R.id.finance_management_title;
      TextView financeManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeManagementTitle == null) {
        break missingId;
      }

      id = R.id.product_container;
      ViewPager2 productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.right_arrow_img;
      ImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      id = R.id.title_group;
      Layer titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root element of the layout is
      // of another type.
      return new HomeItemHomeFinanceManagementBinding((ConstraintLayout) rootView,
          financeManagementTitle, productContainer, rightArrowImg, titleGroup);
    }
    // The name comes back in package:id/entry form and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
