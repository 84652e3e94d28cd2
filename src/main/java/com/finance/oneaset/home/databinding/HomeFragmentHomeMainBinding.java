/*
 * Inflates and binds the home fragment's main layout: a ConstraintLayout root holding a
 * SmartRefreshLayout with its MaterialHeader, a RecyclerViewWrapper, a HomeDragFloatButtion,
 * several text views, and an unpaid-order container with its close image. The single-argument
 * inflate delegates to the three-argument one, which inflates detached, optionally attaches the
 * root to parent, and calls bind. bind looks up thirteen children in a fixed order and stops at
 * the first missing one, throwing with its resource name. Otherwise it builds the binding around
 * the root cast to ConstraintLayout.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;
import com.finance.oneaset.view.HomeDragFloatButtion;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomUnpaidOrderContainer;

  @NonNull
  public final ImageView closeUnpaidIv;

  @NonNull
  public final TextView goToViewTv;

  @NonNull
  public final HomeDragFloatButtion hfDragBtn;

  @NonNull
  public final RecyclerViewWrapper productRv;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView loginTv;

  @NonNull
  public final TextView unpaidOrderTipsTv;

  @NonNull
  public final AppCompatTextView welcomeTv;

  private HomeFragmentHomeMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomUnpaidOrderContainer, @NonNull ImageView closeUnpaidIv,
      @NonNull TextView goToViewTv, @NonNull HomeDragFloatButtion hfDragBtn,
      @NonNull LinearLayout listContainer, @NonNull RecyclerViewWrapper productRv,
      @NonNull MaterialHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout titleLayout, @NonNull AppCompatTextView loginTv,
      @NonNull TextView unpaidOrderTipsTv, @NonNull TextView waitNewProductTv,
      @NonNull AppCompatTextView welcomeTv) {
    this.rootLayout = rootLayout;
    this.bottomUnpaidOrderContainer = bottomUnpaidOrderContainer;
    this.closeUnpaidIv = closeUnpaidIv;
    this.goToViewTv = goToViewTv;
    this.hfDragBtn = hfDragBtn;
    this.productRv = productRv;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.loginTv = loginTv;
    this.unpaidOrderTipsTv = unpaidOrderTipsTv;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the last id tried, so a break leaves it naming the first missing child in the order
    // below.
    missingId: {
      id = R.id.bottom_unpaid_order_container;
      ConstraintLayout bottomUnpaidOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnpaidOrderContainer == null) {
        break missingId;
      }

      id = R.id.close_unpaid_iv;
      ImageView closeUnpaidIv = ViewBindings.findChildViewById(rootView, id);
      if (closeUnpaidIv == null) {
        break missingId;
      }

      id = R.id.go_to_view_tv;
      TextView goToViewTv = ViewBindings.findChildViewById(rootView, id);
      if (goToViewTv == null) {
        break missingId;
      }

      id = R.id.hf_drag_btn;
      HomeDragFloatButtion hfDragBtn = ViewBindings.findChildViewById(rootView, id);
      if (hfDragBtn == null) {
        break missingId;
      }

      // The ids here mix naming styles (ll_list_container, productRV, refresh_heard,
      // refreshLayout). The R constants must match the layout exactly, and renaming a Java field
      // does not rename its id.
      id = R.id.ll_list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.productRV;
      RecyclerViewWrapper productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      // The binding field is refreshHeader while the id is refresh_heard, so an error for this
      // view reports the id's spelling.
      id = R.id.refresh_heard;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.unpaid_order_tips_tv;
      TextView unpaidOrderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (unpaidOrderTipsTv == null) {
        break missingId;
      }

      // wait_new_productTV must exist in the layout, or bind fails here even though every earlier
      // view was found.
      id = R.id.wait_new_productTV;
      TextView waitNewProductTv = ViewBindings.findChildViewById(rootView, id);
      if (waitNewProductTv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      AppCompatTextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new HomeFragmentHomeMainBinding((ConstraintLayout) rootView,
          bottomUnpaidOrderContainer, closeUnpaidIv, goToViewTv, hfDragBtn, listContainer,
          productRv, refreshHeader, refreshLayout, titleLayout, loginTv, unpaidOrderTipsTv,
          waitNewProductTv, welcomeTv);
    }
    // Example: a layout lacking only tv_login breaks at that check, so the message ends with the
    // full resource name of tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
