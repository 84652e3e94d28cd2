/*
 * Gives typed access to the views of the community_home_recommend_follow_fg layout, whose root is
 * a ConstraintLayout. The one-argument inflate delegates to the three-argument one with no parent,
 * which inflates the layout and passes the root to bind. bind checks eight child ids in order,
 * wraps the two included layouts in their own binding objects, and fails on the first missing
 * view. The finished object exposes the root, a text view, a loading view, a list, a frame and the
 * two nested bindings as final fields.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.view.LoadingView;
import com.finance.oneaset.view.NestedScrollableHost;

public final class CommunityHomeRecommendFollowFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView linkBt;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Nested binding over the view found at network_error_view, built by
   * BaseLayoutNoNetworkBgBinding.bind; its views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final BaseLayoutNoNetworkBgBinding networkErrorView;

  /**
   * Nested binding over the view found at no_record_view, built the same way by
   * BaseLayoutNoRecordBgBinding.bind.
   */
  @NonNull
  public final BaseLayoutNoRecordBgBinding noRecordView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout statusLy;

  /**
   * Stores the root and six of the arguments; contactLy and rvSroll are accepted but not kept in
   * fields.
   */
  private CommunityHomeRecommendFollowFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contactLy, @NonNull AppCompatTextView linkBt,
      @NonNull LoadingView loadingView, @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
      @NonNull BaseLayoutNoRecordBgBinding noRecordView, @NonNull RecyclerView rv,
      @NonNull NestedScrollableHost rvSroll, @NonNull FrameLayout statusLy) {
    this.rootView = rootView;
    this.linkBt = linkBt;
    this.loadingView = loadingView;
    this.networkErrorView = networkErrorView;
    this.noRecordView = noRecordView;
    this.rv = rv;
    this.statusLy = statusLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeRecommendFollowFgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and LayoutInflater has no parent from which to
    // build layout parameters for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeRecommendFollowFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // Attaching is done separately below, and that step requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_home_recommend_follow_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeRecommendFollowFgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contact_ly;
      LinearLayoutCompat contactLy = ViewBindings.findChildViewById(rootView, id);
      if (contactLy == null) {
        break missingId;
      }

      id = R.id.link_bt;
      AppCompatTextView linkBt = ViewBindings.findChildViewById(rootView, id);
      if (linkBt == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      // Found as a plain View because it is the root of an included layout; the next step wraps it
      // in that layout's own binding.
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. It
      // is therefore created even when a later view such as rv turns out to be missing.
      BaseLayoutNoNetworkBgBinding binding_networkErrorView = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);

      id = R.id.no_record_view;
      View noRecordView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordView == null) {
        break missingId;
      }
      // Same pattern as the no-network include: the found root is handed straight to the included
      // layout's bind.
      BaseLayoutNoRecordBgBinding binding_noRecordView = BaseLayoutNoRecordBgBinding.bind(noRecordView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_sroll;
      NestedScrollableHost rvSroll = ViewBindings.findChildViewById(rootView, id);
      if (rvSroll == null) {
        break missingId;
      }

      id = R.id.status_ly;
      FrameLayout statusLy = ViewBindings.findChildViewById(rootView, id);
      if (statusLy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups succeed. A root of
      // the wrong type therefore shows up as ClassCastException only when every child is present.
      return new CommunityHomeRecommendFollowFgBinding((ConstraintLayout) rootView, contactLy,
          linkBt, loadingView, binding_networkErrorView, binding_noRecordView, rv, rvSroll,
          statusLy);
    }
    // Converts the failing id into its resource name. For example, a missing status_ly produces a
    // message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
