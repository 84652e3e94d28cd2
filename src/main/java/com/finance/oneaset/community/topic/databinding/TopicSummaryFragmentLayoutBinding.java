/*
 * Binds the topic summary page, whose root is a ConstraintLayout, and exposes fourteen of its
 * views as public fields. inflate creates the tree from R.layout.topic_summary_fragment_layout,
 * and bind runs fourteen id lookups in a fixed order, breaking out at the first null so a
 * NullPointerException can name that id. The root is not looked up but cast, and it is passed
 * twice, so rootLayout and contentLayout refer to the same view. customToolbar must be present for
 * bind to succeed, though no field keeps it.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.actionhead.ActionHeadImageSetView;
import com.finance.oneaset.community.base.view.headImagesetview.HeadImageSetView;
import com.finance.oneaset.community.topic.R;
import com.finance.oneaset.view.CommonDragFloatButton;
import com.finance.template.widget.simplerecycler.SimpleRecyclerView;

/**
 * 话题汇总页
 */
public final class TopicSummaryFragmentLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ActionHeadImageSetView actionHeadImageSetView;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CommonDragFloatButton dragFloatButton;

  @NonNull
  public final TextView endDesTop;

  @NonNull
  public final HeadImageSetView headImageSetView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pageTitle;

  /**
   * Filled from the view whose id is refreshLayout, so a change to that id in the layout must be
   * matched in bind.
   */
  @NonNull
  public final SimpleRecyclerView refreshRecyclerView;

  /**
   * This is not a child: it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView summaryTitleTv;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final Toolbar topToolBar;

  /**
   * Arguments are positional and several neighbours share a type, such as actionIv and backIv, or
   * pageTitle, ruleText and summaryTitleTv, so a swapped order in bind would compile and bind the
   * wrong views.
   */
  private TopicSummaryFragmentLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionHeadImageSetView actionHeadImageSetView, @NonNull ImageView actionIv,
      @NonNull ImageView backIv, @NonNull RelativeLayout customToolbar,
      @NonNull CommonDragFloatButton dragFloatButton, @NonNull TextView endDesTop,
      @NonNull HeadImageSetView headImageSetView, @NonNull LinearLayout linearLayout,
      @NonNull TextView pageTitle, @NonNull SimpleRecyclerView refreshRecyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView ruleText,
      @NonNull TextView summaryTitleTv, @NonNull ImageView topImageView,
      @NonNull Toolbar topToolBar) {
    this.rootLayout = rootLayout;
    this.actionHeadImageSetView = actionHeadImageSetView;
    this.actionIv = actionIv;
    this.backIv = backIv;
    this.dragFloatButton = dragFloatButton;
    this.endDesTop = endDesTop;
    this.headImageSetView = headImageSetView;
    this.linearLayout = linearLayout;
    this.pageTitle = pageTitle;
    this.refreshRecyclerView = refreshRecyclerView;
    this.contentLayout = contentLayout;
    this.ruleText = ruleText;
    this.summaryTitleTv = summaryTitleTv;
    this.topImageView = topImageView;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and leaves the root detached, without layout parameters from a parent.
   */
  @NonNull
  public static TopicSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSummaryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false makes the inflater return the page root, which bind needs; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_summary_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSummaryFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, so when several views are missing only the earliest is
    // reported; with both backIv and ruleText absent, the message names backIv.
    missingId: {
      id = R.id.actionHeadImageSetView;
      ActionHeadImageSetView actionHeadImageSetView = ViewBindings.findChildViewById(rootView, id);
      if (actionHeadImageSetView == null) {
        break missingId;
      }

      id = R.id.actionIv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // This lookup is only a presence check: a missing customToolbar stops bind, even though the
      // binding has no field for it.
      id = R.id.customToolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dragFloatButton;
      CommonDragFloatButton dragFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (dragFloatButton == null) {
        break missingId;
      }

      id = R.id.endDesTop;
      TextView endDesTop = ViewBindings.findChildViewById(rootView, id);
      if (endDesTop == null) {
        break missingId;
      }

      id = R.id.headImageSetView;
      HeadImageSetView headImageSetView = ViewBindings.findChildViewById(rootView, id);
      if (headImageSetView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SimpleRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it never takes the missing-view path;
      // id keeps its last value, but no break follows until the ruleText lookup resets it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ruleText;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.summaryTitleTv;
      TextView summaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleTv == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.topToolBar;
      Toolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout; if it is not a ConstraintLayout, the cast
      // for contentLayout above has already thrown.
      return new TopicSummaryFragmentLayoutBinding((ConstraintLayout) rootView,
          actionHeadImageSetView, actionIv, backIv, customToolbar, dragFloatButton, endDesTop,
          headImageSetView, linearLayout, pageTitle, refreshRecyclerView, contentLayout, ruleText,
          summaryTitleTv, topImageView, topToolBar);
    }
    // id holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
