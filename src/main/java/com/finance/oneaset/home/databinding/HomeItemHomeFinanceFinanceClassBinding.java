/*
 * Maps a news or video item layout whose root is a LinearLayout onto typed references to its child
 * views. The static bind method looks up each required child by resource ID in a fixed order. It
 * stops at the first ID it cannot find and throws a NullPointerException that names that ID. When
 * every lookup succeeds, it passes the views to the private constructor, which keeps them in final
 * fields. Callers then reach the root through getRoot and the children through the public fields.
 */
package com.finance.oneaset.home.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;
import com.finance.oneaset.home.view.RoundCornerImageView;

/**
 * Instances exist only through bind, because the constructor is private. No view is ever replaced
 * after construction, so a binding stays tied to the one view tree it was built from.
 */
public final class HomeItemHomeFinanceFinanceClassBinding implements ViewBinding {
  /**
   * This is the same object passed to bind. Its static type is LinearLayout only because bind
   * casts it, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RoundCornerImageView financeClassImg;

  @NonNull
  public final AppCompatTextView financeClassNewsTitleTv;

  @NonNull
  public final AppCompatImageView financeClassSrcImg;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Callers can show
   * or hide that whole set through this one reference instead of toggling each view.
   */
  @NonNull
  public final Group financeClassTextGroup;

  /**
   * A Layer applies rotation, scale and translation to the views it references, and it can draw
   * one background spanning them.
   */
  @NonNull
  public final Layer financeClassTextLayer;

  /**
   * This Group works like the other Group field: setting its visibility changes all the views it
   * references together.
   */
  @NonNull
  public final Group financeClassVideoGroup;

  @NonNull
  public final Layer financeClassVideoLayer;

  @NonNull
  public final TextView hotNewsTv;

  @NonNull
  public final AppCompatTextView newsFromTv;

  @NonNull
  public final AppCompatTextView newsReadTv;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ConstraintLayout textVideoContainer;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final RoundCornerImageView videoFirstImg;

  @NonNull
  public final TextView videoSourceTv;

  /**
   * Content can be drawn into a TextureView only after its SurfaceTexture becomes available. A
   * caller that renders video here must wait for that surface before drawing.
   */
  @NonNull
  public final TextureView videoTextureView;

  @NonNull
  public final TextView videoTitleTv;

  @NonNull
  public final TextView videoViewCountTv;

  private HomeItemHomeFinanceFinanceClassBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull View financeClassBgView,
      @NonNull RoundCornerImageView financeClassImg,
      @NonNull AppCompatTextView financeClassNewsTitleTv,
      @NonNull AppCompatImageView financeClassSrcImg, @NonNull Group financeClassTextGroup,
      @NonNull Layer financeClassTextLayer, @NonNull Group financeClassVideoGroup,
      @NonNull Layer financeClassVideoLayer, @NonNull View financeTextDivider,
      @NonNull View financeVideoDivider, @NonNull TextView hotNewsTv,
      @NonNull AppCompatTextView newsFromTv, @NonNull AppCompatTextView newsReadTv,
      @NonNull ImageView playImg, @NonNull ConstraintLayout textVideoContainer,
      @NonNull AppCompatTextView timeTv, @NonNull RoundCornerImageView videoFirstImg,
      @NonNull TextView videoSourceTv, @NonNull TextureView videoTextureView,
      @NonNull TextView videoTitleTv, @NonNull TextView videoViewCountTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.financeClassImg = financeClassImg;
    this.financeClassNewsTitleTv = financeClassNewsTitleTv;
    this.financeClassSrcImg = financeClassSrcImg;
    this.financeClassTextGroup = financeClassTextGroup;
    this.financeClassTextLayer = financeClassTextLayer;
    this.financeClassVideoGroup = financeClassVideoGroup;
    this.financeClassVideoLayer = financeClassVideoLayer;
    this.hotNewsTv = hotNewsTv;
    this.newsFromTv = newsFromTv;
    this.newsReadTv = newsReadTv;
    this.playImg = playImg;
    this.textVideoContainer = textVideoContainer;
    this.timeTv = timeTv;
    this.videoFirstImg = videoFirstImg;
    this.videoSourceTv = videoSourceTv;
    this.videoTextureView = videoTextureView;
    this.videoTitleTv = videoTitleTv;
    this.videoViewCountTv = videoViewCountTv;
  }

  /**
   * Returns the exact view instance given to bind, typed as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout, and each listed ID must appear among its
   * descendants. Otherwise this throws NullPointerException for a missing ID, or
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static HomeItemHomeFinanceFinanceClassBinding bind(@NonNull View rootView) {
    // Each lookup updates id before it searches. After a break, id therefore still holds the ID
    // that was not found, and the error path reads it from here.
    int id;
    // Every failed check breaks out of this labeled block to the error path. The block can only
    // end normally through its return, so the code after it runs only on a missing view.
    missingId: {
      id = R.id.divider_view;
      // findChildViewById searches the children of the root and their subtrees, not the root
      // itself, and it returns null when rootView is not a ViewGroup. Its result is generic: a
      // view with this ID but a different class causes a ClassCastException on assignment, not the
      // missing-view message.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Example: if divider_view is found but finance_class_bg_view is absent, id equals
      // R.id.finance_class_bg_view when the break happens, so the message names that entry. None
      // of the IDs after it are checked.
      id = R.id.finance_class_bg_view;
      View financeClassBgView = ViewBindings.findChildViewById(rootView, id);
      if (financeClassBgView == null) {
        break missingId;
      }

      id = R.id.finance_class_img;
      // RoundCornerImageView is a custom class. The layout must declare that class for this ID, or
      // the assignment fails with a ClassCastException.
      RoundCornerImageView financeClassImg = ViewBindings.findChildViewById(rootView, id);
      if (financeClassImg == null) {
        break missingId;
      }

      id = R.id.finance_class_news_title_tv;
      AppCompatTextView financeClassNewsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (financeClassNewsTitleTv == null) {
        break missingId;
      }

      id = R.id.finance_class_src_img;
      AppCompatImageView financeClassSrcImg = ViewBindings.findChildViewById(rootView, id);
      if (financeClassSrcImg == null) {
        break missingId;
      }

      id = R.id.finance_class_text_group;
      Group financeClassTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (financeClassTextGroup == null) {
        break missingId;
      }

      id = R.id.finance_class_text_layer;
      Layer financeClassTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (financeClassTextLayer == null) {
        break missingId;
      }

      id = R.id.finance_class_video_group;
      Group financeClassVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (financeClassVideoGroup == null) {
        break missingId;
      }

      id = R.id.finance_class_video_layer;
      Layer financeClassVideoLayer = ViewBindings.findChildViewById(rootView, id);
      if (financeClassVideoLayer == null) {
        break missingId;
      }

      id = R.id.finance_text_divider;
      View financeTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (financeTextDivider == null) {
        break missingId;
      }

      id = R.id.finance_video_divider;
      View financeVideoDivider = ViewBindings.findChildViewById(rootView, id);
      if (financeVideoDivider == null) {
        break missingId;
      }

      id = R.id.hot_news_tv;
      TextView hotNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsTv == null) {
        break missingId;
      }

      id = R.id.news_from_tv;
      AppCompatTextView newsFromTv = ViewBindings.findChildViewById(rootView, id);
      if (newsFromTv == null) {
        break missingId;
      }

      id = R.id.news_read_tv;
      AppCompatTextView newsReadTv = ViewBindings.findChildViewById(rootView, id);
      if (newsReadTv == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.text_video_container;
      ConstraintLayout textVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (textVideoContainer == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.video_first_img;
      RoundCornerImageView videoFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFirstImg == null) {
        break missingId;
      }

      id = R.id.video_source_tv;
      TextView videoSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSourceTv == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      // The declared type TextureView must match the layout element. A plain View or SurfaceView
      // with this ID would fail the cast.
      TextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      id = R.id.video_view_count_tv;
      TextView videoViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCountTv == null) {
        break missingId;
      }

      // This is reached only when all the lookups above succeeded. The cast to LinearLayout is the
      // last point where a mismatched layout can throw.
      return new HomeItemHomeFinanceFinanceClassBinding((LinearLayout) rootView, dividerView,
          financeClassBgView, financeClassImg, financeClassNewsTitleTv, financeClassSrcImg,
          financeClassTextGroup, financeClassTextLayer, financeClassVideoGroup,
          financeClassVideoLayer, financeTextDivider, financeVideoDivider, hotNewsTv, newsFromTv,
          newsReadTv, playImg, textVideoContainer, timeTv, videoFirstImg, videoSourceTv,
          videoTextureView, videoTitleTv, videoViewCountTv);
    }
    // getResourceName returns the ID in the form package:type/entry, for example
    // package:id/time_tv. If the ID is unknown to these Resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports that the view tree does not match the expected layout.
    // It does not mean a null argument was passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
