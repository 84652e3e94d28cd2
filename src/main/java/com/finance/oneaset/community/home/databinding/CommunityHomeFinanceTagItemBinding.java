/*
 * Binds the finance tag item layout's views to typed fields so callers reach its children without
 * repeated lookups. inflate builds R.layout.community_home_finance_tag_item and passes the root to
 * bind. bind finds each required child by id, wraps the head and tail containers in their own
 * binding types, and builds the instance. If a required child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order. The root itself must be a
 * LinearLayout.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeFinanceTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the bottom_container subtree, built by CommunityHomeDynamicTailUnitBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final CommunityHomeDynamicTailUnitBinding bottomContainer;

  @NonNull
  public final AppCompatTextView ivRemoveProduct;

  @NonNull
  public final FrameLayout productContainer;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final CommunityHomeDynamicHeadUnitBinding userContainer;

  private CommunityHomeFinanceTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityHomeDynamicTailUnitBinding bottomContainer,
      @NonNull LinearLayout fundTagItemRootLl, @NonNull AppCompatTextView ivRemoveProduct,
      @NonNull FrameLayout productContainer, @NonNull AppCompatTextView timeTv,
      @NonNull CommunityHomeDynamicHeadUnitBinding userContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivRemoveProduct = ivRemoveProduct;
    this.productContainer = productContainer;
    this.timeTv = timeTv;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeFinanceTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without attaching. Attaching by
    // hand afterwards means bind always receives the inflated item root, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.community_home_finance_tag_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeFinanceTagItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    // Lookups run in declaration order and the first absent id stops the block. For example, with
    // both time_tv and user_container absent, the message names time_tv.
    missingId: {
      View bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
      if (bottomContainer == null) {
        id = R.id.bottom_container;
        break missingId;
      }
      // The nested bind runs before the later lookups, so if it throws, iv_remove_product and the
      // ids after it are never checked.
      CommunityHomeDynamicTailUnitBinding bottomContainerBinding = CommunityHomeDynamicTailUnitBinding.bind(bottomContainer);

      // The root doubles as the fund tag item container, so the view passed to bind has to be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout fundTagItemRootLl = (LinearLayout) rootView;

      AppCompatTextView ivRemoveProduct = ViewBindings.findChildViewById(rootView, R.id.iv_remove_product);
      if (ivRemoveProduct == null) {
        id = R.id.iv_remove_product;
        break missingId;
      }

      FrameLayout productContainer = ViewBindings.findChildViewById(rootView, R.id.product_container);
      if (productContainer == null) {
        id = R.id.product_container;
        break missingId;
      }

      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      View userContainer = ViewBindings.findChildViewById(rootView, R.id.user_container);
      if (userContainer == null) {
        id = R.id.user_container;
        break missingId;
      }
      // The head unit is bound last, only after every other required child has been found.
      CommunityHomeDynamicHeadUnitBinding userContainerBinding = CommunityHomeDynamicHeadUnitBinding.bind(userContainer);

      return new CommunityHomeFinanceTagItemBinding((LinearLayout) rootView, bottomContainerBinding,
          fundTagItemRootLl, ivRemoveProduct, productContainer, timeTv, userContainerBinding);
    }
    // Turns the numeric id into its full resource name so the message identifies the view within
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
