/*
 * Binds the topic list page, whose root view is itself a SwipeRefreshLayout holding a
 * SimpleRecyclerView and a HomeBannerView. bind looks up the two children by id and throws a
 * NullPointerException naming the first absent one. The root is taken by cast, so getRoot and the
 * swipeRefreshLayout field return the same object.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.topic.R;
import com.finance.oneaset.view.HomeBannerView;
import com.finance.template.widget.simplerecycler.SimpleRecyclerView;

/**
 * 列表主页面
 */
public final class TopicListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  @NonNull
  public final SimpleRecyclerView simpleRecyclerView;

  /**
   * Refers to the same view as rootLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final HomeBannerView topHomeBannerView;

  private TopicListFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull SimpleRecyclerView simpleRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull HomeBannerView topHomeBannerView) {
    this.rootLayout = rootLayout;
    this.simpleRecyclerView = simpleRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topHomeBannerView = topHomeBannerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  /**
   * This shorthand passes no parent and no attachment, so the root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static TopicListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the page root itself here, which bind casts; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.simpleRecyclerView;
      SimpleRecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      // No lookup happens for this view because it is the root; a root of another type throws
      // ClassCastException here rather than the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topHomeBannerView;
      HomeBannerView topHomeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topHomeBannerView == null) {
        break missingId;
      }

      return new TopicListFragmentLayoutBinding((SwipeRefreshLayout) rootView, simpleRecyclerView,
          swipeRefreshLayout, topHomeBannerView);
    }
    // id still holds simpleRecyclerView or topHomeBannerView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
