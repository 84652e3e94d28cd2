/*
 * Maps a FrameLayout-rooted title bar layout onto two TextViews and an arrow ImageView. The bind
 * method checks the three IDs in a fixed order and throws a NullPointerException naming the first
 * missing one. If all are found, the private constructor stores the views in final fields.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeItemHomePageTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homePageSubtitleTv;

  @NonNull
  public final ImageView homePageTitleRightArrowImg;

  @NonNull
  public final TextView homePageTitleTv;

  /**
   * Only bind calls this, after a null check on each view, so the three public fields are never
   * null.
   */
  private HomeItemHomePageTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homePageSubtitleTv, @NonNull ImageView homePageTitleRightArrowImg,
      @NonNull TextView homePageTitleTv) {
    this.rootView = rootView;
    this.homePageSubtitleTv = homePageSubtitleTv;
    this.homePageTitleRightArrowImg = homePageTitleRightArrowImg;
    this.homePageTitleTv = homePageTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all three IDs with the declared
   * classes.
   */
  @NonNull
  public static HomeItemHomePageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked first. Example: if both the subtitle and the title are absent, the
      // message names home_page_subtitle_tv, and the title ID is never looked up.
      id = R.id.home_page_subtitle_tv;
      TextView homePageSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homePageSubtitleTv == null) {
        break missingId;
      }

      id = R.id.home_page_title_right_arrow_img;
      ImageView homePageTitleRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleRightArrowImg == null) {
        break missingId;
      }

      id = R.id.home_page_title_tv;
      TextView homePageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homePageTitleTv == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root element of the layout is of
      // any other type.
      return new HomeItemHomePageTitleBinding((FrameLayout) rootView, homePageSubtitleTv,
          homePageTitleRightArrowImg, homePageTitleTv);
    }
    // The missing ID is turned into its package:id/entry name, so the message can identify the
    // failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
