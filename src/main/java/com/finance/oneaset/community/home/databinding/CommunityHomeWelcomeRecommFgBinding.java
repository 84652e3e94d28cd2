/*
 * Binds the views of the community_home_welcome_recomm_fg layout, centred on a RecyclerView plus a
 * scroll container holding the empty-state and network-error includes. The inflate overloads
 * inflate the layout and hand the root to bind. bind checks each required id in turn, wraps both
 * includes in their own bindings and constructs the instance. If any id is absent, bind throws a
 * NullPointerException naming the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeWelcomeRecommFgBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts its argument to ConstraintLayout, so a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A NestedScrollView that lets the exception pages scroll when they are taller than the space
   * available.
   */
  @NonNull
  public final NestedScrollView exceptionPageContainer;

  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  /**
   * A binding over the included no-record layout, reached through its own typed fields rather than
   * as a View.
   */
  @NonNull
  public final BaseLayoutNoRecordBgBinding noRecordView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; only bind calls this, once every looked-up view has been confirmed non-null.
   */
  private CommunityHomeWelcomeRecommFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView exceptionPageContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconShadow,
      @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
      @NonNull BaseLayoutNoRecordBgBinding noRecordView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvBrief) {
    this.rootView = rootView;
    this.exceptionPageContainer = exceptionPageContainer;
    this.networkErrorView = networkErrorView;
    this.noRecordView = noRecordView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeWelcomeRecommFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeWelcomeRecommFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.community_home_welcome_recomm_fg, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeWelcomeRecommFgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup in this sequence decides which id the error reports.
      id = R.id.exception_page_container;
      NestedScrollView exceptionPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (exceptionPageContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_shadow;
      AppCompatImageView ivIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconShadow == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Each include is located first and only then bound, so an absent include fails with its own
      // id rather than deeper inside a nested bind.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_record_view;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      BaseLayoutNoRecordBgBinding binding_noRecordView = BaseLayoutNoRecordBgBinding.bind(noRecordView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      return new CommunityHomeWelcomeRecommFgBinding((ConstraintLayout) rootView,
          exceptionPageContainer, ivIcon, ivIconShadow, binding_networkErrorView,
          binding_noRecordView, rv, tvBrief);
    }
    // id holds whichever lookup failed when the block was left by break; its resource name makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
